/*
 * Robolectric tests for the worksheet feature: the dashboard tile leads to the list of sections, a
 * section to its grid of worksheets, and a worksheet to a dialog that shows the file in a WebView
 * viewer, with reload, answer sheet, download and share. The expected titles, URLs and file names
 * are read from WorksheetUtil's parsed data, so the tests follow whatever the data holds. The
 * private helpers chain in order (launch, openWorksheets, openSection, openAddition1), and each
 * idles after its click so the next lookup finds the new screen. Downloads and shares are checked
 * through the shadow DownloadManager, the shadow application's started intents and a sent
 * completion broadcast.
 */
package com.valnetra.mudit.app.arithmeticops

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.GridView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.fragments.WorksheetsListViewModel
import com.valnetra.mudit.app.arithmeticops.prompts.WorksheetDialog
import com.valnetra.mudit.app.arithmeticops.prompts.WorksheetPreviewDialog
import com.valnetra.mudit.app.arithmeticops.util.WorksheetUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class WorksheetsTest {
    /**
     * A getter, so every use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Addition worksheet 1 (first section, first subsection), re-read from the data on every
     * access.
     */
    private val addition1 get() = WorksheetUtil().getWorksheetsData(app).sections[0].subSections[0]

    /**
     * The dialog shows the file through the Drive viewer, with the whole file URL form-encoded as
     * the single url parameter.
     */
    private fun viewerUrl(url: String) =
        "https://drive.google.com/viewerng/viewer?embedded=true&url=" + URLEncoder.encode(url, "UTF-8")

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The app on its dashboard, whose settings hint was already seen (no tooltip timer of its own). */
    private fun launch(): MainActivity {
        // Turning the settings hint off keeps the dashboard's tooltip timer from adding a popup
        // window of its own.
        SharedPrefs(app).setSettingsHint(false)
        return launchApp()
    }

    /** Dashboard, then its Worksheets tile. */
    private fun openWorksheets(): MainActivity {
        val activity = launch()
        // Within the tile, the clickable part is its imgVwBg.
        click(activity.findViewById<View>(R.id.workSheetLayout).findViewById(R.id.imgVwBg))
        return activity
    }

    /** The worksheets list of the section in row [row]. */
    private fun openSection(activity: MainActivity, row: Int): Fragment {
        // The row's view holder exists only once the row is laid out; for a row off screen it is
        // null and the !! throws.
        click(activity.findViewById<RecyclerView>(R.id.recyclerViewItems)
            .findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.rowLayout))
        return activity.currentFragment()
    }

    /** The first Addition worksheet opened; the reload hint already seen unless [firstTime]. */
    private fun openAddition1(firstTime: Boolean = false): WorksheetDialog {
        // With the reload hint off, no refresh tooltip shows; firstTime leaves the stored value as
        // it is.
        if (!firstTime) SharedPrefs(app).setReloadHint(false)
        val list = openSection(openWorksheets(), 0)
        click(list.requireView().findViewById<GridView>(R.id.gridViewItems).getChildAt(0)
            .findViewById(R.id.rowLayout))
        // The worksheet dialog is a child of the list fragment, found by its tag.
        return list.childFragmentManager.findFragmentByTag("WorksheetDialog") as WorksheetDialog
    }

    /** A button included with its own id: the include's id names the button's root (btnLayout). */
    private fun button(dialog: Fragment, include: Int): View = dialog.requireView().findViewById(include)

    /** Taps the button [include] and checks that the progress dialog [tag] shows [message]. */
    private fun tapShowsProgress(dialog: Fragment, include: Int, tag: String, message: Int) {
        // There is no idle here: executePendingTransactions attaches the progress dialog, while
        // the work queued behind the tap has not run yet, so the progress can be read before it is
        // dismissed.
        button(dialog, include).performClick()
        dialog.childFragmentManager.executePendingTransactions()
        val progress = dialog.childFragmentManager.findFragmentByTag(tag) as DialogFragment
        assertEquals(app.getString(message), text(progress.requireView(), R.id.txtVwMessage))
    }

    /**
     * The last URL the shadow WebView was asked to load.
     */
    private fun webUrl(dialog: Fragment) =
        shadowOf(dialog.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl

    /**
     * Collects the text of every TextView below the view, depth first.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The one download requested so far (Robolectric numbers them from 0). */
    private fun onlyDownload(): DownloadManager.Request {
        // Fails unless exactly one download was requested.
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        return manager.getRequest(0)
    }

    /**
     * The expected destination: the named file in the public Downloads folder.
     */
    private fun downloadsFile(name: String) = Uri.fromFile(
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name))

    @Test
    fun sectionsShowAsRowsAndARowOpensItsSubSectionsGridUntilToolbarBack() {
        val activity = openWorksheets()
        assertEquals(R.id.worksheetsFragment, activity.navController().currentDestination?.id)
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerViewItems)
        // Four sections; row 1 is Subtraction, with its subtitle.
        assertEquals(4, recycler.adapter!!.itemCount)
        val row = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Subtraction", text(row, R.id.txtVwTitle))
        assertEquals("Taking away", text(row, R.id.txtVwSubTitle))

        val list = openSection(activity, 1)
        assertEquals(R.id.worksheetsListFragment, activity.navController().currentDestination?.id)
        val toolbar = list.requireView().findViewById<Toolbar>(R.id.customToolbar)
        // The list's toolbar is titled with the section that was opened.
        assertEquals("Subtraction", toolbar.title)
        val grid = list.requireView().findViewById<GridView>(R.id.gridViewItems)
        assertEquals(listOf("Subtraction worksheet 1", "Subtraction worksheet 2"),
            (0 until grid.childCount).map { text(grid.getChildAt(it), R.id.txtVwTitle) })

        // The toolbar's navigation icon is its ImageButton child, and tapping it pops back to the
        // sections list.
        click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
        assertEquals(R.id.worksheetsFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun worksheetDialogShowsTheViewerReloadsTheTooltipOnceAndTheAnswerSheet() {
        val dialog = openAddition1(firstTime = true)
        val sub = addition1
        assertEquals(sub.title, text(dialog.requireView(), R.id.txtVwTitle))
        assertEquals(viewerUrl(sub.url), webUrl(dialog))
        // Loading a blank page first means the check below passes only if reload loads the viewer
        // URL again.
        dialog.requireView().findViewById<WebView>(R.id.webView).loadUrl("about:blank")
        click(dialog.requireView().findViewById(R.id.imgVwReload))
        assertEquals(viewerUrl(sub.url), webUrl(dialog))

        // The tooltip's timer fires on its own thread 500 ms after the dialog opened.
        val shadowApp = shadowOf(app)
        // Polls up to 100 times, 50 ms apart (about 5 s), idling so the popup the timer posts can
        // be shown.
        for (i in 0 until 100) {
            if (shadowApp.latestPopupWindow != null) break
            Thread.sleep(50)
            idle()
        }
        val tooltip = shadowApp.latestPopupWindow
        assertTrue(allTexts(tooltip.contentView).contains(app.getString(R.string.text_tooltip_refresh)))

        click(button(dialog, R.id.layoutAnsSheet))
        // The answer sheet opens as another WorksheetDialog nested in the first dialog's child
        // manager, under the same tag.
        val answers = dialog.childFragmentManager.findFragmentByTag("WorksheetDialog") as WorksheetDialog
        assertEquals(sub.ansTitle, text(answers.requireView(), R.id.txtVwTitle))
        assertEquals(viewerUrl(sub.ansUrl), webUrl(answers))
        // The answer dialog hides its own answer-sheet button.
        assertEquals(View.GONE, answers.requireView().findViewById<View>(R.id.ansSheetLayout).visibility)
        // A further 700 ms, longer than the 500 ms delay, brings no new popup: the latest popup is
        // still the same one, so the tooltip showed only once.
        Thread.sleep(700)
        idle()
        assertSame(tooltip, shadowApp.latestPopupWindow)
    }

    @Test
    fun downloadRequestsTheFileInDownloadsThenShowsTheSavedPath() {
        val dialog = openAddition1()
        tapShowsProgress(dialog, R.id.layoutDownload, "DownloadingDialog", R.string.txt_downloading)

        // Idling runs the work behind the tap that requests the download and swaps the progress
        // dialog for the result sheet.
        idle()
        val request = shadowOf(onlyDownload())
        assertEquals(Uri.parse(addition1.url), request.uri)
        assertEquals(downloadsFile(addition1.fileName), request.destination)
        assertNull(dialog.childFragmentManager.findFragmentByTag("DownloadingDialog"))
        val sheet = dialog.childFragmentManager.findFragmentByTag("InformationBottomSheet")!!
        // The sheet text is the message string, a blank line, then the path relative to Downloads
        // with the worksheet's file name.
        val saved = app.getString(R.string.worksheet_download_msg) + "\n\nDownloads/add_worksheet_1.pdf"
        assertEquals(saved, text(sheet.requireView(), R.id.txtVwTitle))

        // Rotated with the saved path showing: the worksheet and the sheet come back with their texts
        val again = recreateApp().currentFragment().childFragmentManager.findFragmentByTag("WorksheetDialog")!!
        assertEquals(addition1.title, text(again.requireView(), R.id.txtVwTitle))
        val sheetAgain = again.childFragmentManager.findFragmentByTag("InformationBottomSheet")!!
        assertEquals(saved, text(sheetAgain.requireView(), R.id.txtVwTitle))
    }

    @Test
    fun shareDownloadsTheWorksheetAndSharesItThroughTheFileProviderWhenComplete() {
        // Robolectric keeps the public folders apart from the external storage that FileProvider's
        // external-path starts from; on a device they lie within it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        forgetFileProviderFolders()
        val dialog = openAddition1()
        tapShowsProgress(dialog, R.id.layoutShare, "PreparingDialog", R.string.txt_preparing_ws)

        idle()
        assertNull(dialog.childFragmentManager.findFragmentByTag("PreparingDialog"))
        // Sharing downloads to the file name DSlateAOWorksheet.pdf, not to the worksheet's own
        // file name, and starts nothing until the download is reported complete.
        assertEquals(downloadsFile("DSlateAOWorksheet.pdf"), shadowOf(onlyDownload()).destination)
        assertEquals(app.getString(R.string.sharing_worksheet), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // The completion broadcast is what starts the share intent.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        idle()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.valnetra.mudit.app.arithmeticops.fileprovider", uri.authority)
        assertEquals("DSlateAOWorksheet.pdf", uri.lastPathSegment)
    }

    @Test
    fun previewDialogShowsTheQuestionGridWithAnswersOnlyWhenAsked() {
        val activity = launch()
        click(activity.findViewById<View>(R.id.createQuizLayout).findViewById(R.id.imgVwBg))
        val createQuiz = activity.currentFragment()
        val questions = arrayListOf(
            QuestionsModel(23, 45, 68, ArithmeticOps.Addition),
            QuestionsModel(81, 7, 74, ArithmeticOps.Subtraction))

        for (isAns in listOf(false, true)) {
            // Each round shows a new preview dialog in the create-quiz fragment, first without and
            // then with answers.
            WorksheetPreviewDialog(questions, isAns, 2).show(createQuiz.childFragmentManager, "WorksheetPreviewDialog")
            idle()
            val preview = createQuiz.childFragmentManager.findFragmentByTag("WorksheetPreviewDialog") as DialogFragment
            assertEquals(app.getString(R.string.txt_preview_worksheet), text(preview.requireView(), R.id.txtVwTitle))
            val grid = preview.requireView().findViewById<GridView>(R.id.gridVwQues)
            // Rows are built through the adapter directly, so every question is checked whether or
            // not the grid has laid it out.
            val rows = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
            assertEquals(listOf("23", "81"), rows.map { text(it, R.id.txtVwOp1) })
            // The second operand is shown after its operator sign and a space.
            assertEquals(listOf("+ 45", "- 7"), rows.map { text(it, R.id.txtVwOp2) })
            // The answer text stays empty unless answers were asked for.
            assertEquals(if (isAns) listOf("68", "74") else listOf("", ""), rows.map { text(it, R.id.txtVwOutput) })
            // Dismissing before the next round means the tag lookup then finds the new dialog.
            preview.dismiss()
            idle()
        }
    }

    @Test
    fun worksheetUtilReadsTheAssetAndEncodesAUrlAsOneQueryValue() {
        val sections = WorksheetUtil().getWorksheetsData(app).sections
        assertEquals(listOf(1, 2, 3, 4), sections.map { it.itemId })
        assertEquals(listOf("Addition", "Subtraction", "Multiplication", "Division"), sections.map { it.title })
        val sub = sections[3].subSections[1]
        assertEquals(42, sub.worksheetId)
        assertEquals("div_answers_2.pdf", sub.ansFileName)
        assertTrue(sub.ansUrl.contains("div_answers_2.pdf?alt=media"))

        // Encoding covers the whole URL: the existing %2F becomes %252F, the space becomes +, and
        // ?, = and & are escaped. The URL can therefore travel as one query value.
        assertEquals("https%3A%2F%2Fa.b%2Fo%2Fx%252Fy+z.pdf%3Falt%3Dmedia%26t%3D1",
            WorksheetUtil().returnEncodedUrl("https://a.b/o/x%2Fy z.pdf?alt=media&t=1"))
    }

    @Test
    fun sectionLookupFindsAKnownIdAndNoneForAnUnknownOne() {
        val viewModel = WorksheetsListViewModel()
        // Sections are looked up by itemId: 3 finds Multiplication, and 5 matches none, so the
        // result is null.
        val section = viewModel.returnWorksheetsSection(app, 3)
        assertNotNull(section)
        assertEquals("Multiplication", section!!.title)
        assertEquals(listOf(31, 32), section.subSections.map { it.worksheetId })
        assertNull(viewModel.returnWorksheetsSection(app, 5))
    }
}
