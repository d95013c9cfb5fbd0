/*
 * Shared Android helpers, reached through the Utils companion object. They draw rounded view
 * backgrounds sized in dp, send toolbar and system back navigation to a navigation destination or
 * finish the activity, speak a prompt with text-to-speech at a stored speed, share content and
 * open links, show snackbar and toast messages, and evaluate two integer strings under an
 * ArithmeticOps operator. The helpers keep no state of their own; each reads what it needs from
 * the passed Context, such as display density, SharedPrefs voice settings or the external cache
 * directory. configureToolbarBackPress builds on configureBackPress, the background helpers rely
 * on returnScaleFactor, and launchMarket, shareApp and shareFile report failures through
 * displayNewToast.
 */
package com.valnetra.mudit.app.arithmeticops.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.speech.tts.TextToSpeech
import android.text.Html
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.findNavController

import com.valnetra.mudit.app.arithmeticops.MainActivity
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale

class AppUtils {
    /**
     * Named Utils, so the members can be called as AppUtils.name or AppUtils.Utils.name without an
     * instance.
     */
    companion object Utils {

        /**
         * Replaces the view's whole background with a new solid rounded rectangle. colorStrBG is a
         * resolved ARGB color int, not a resource id, and cornerRadius is given in dp and
         * converted to pixels.
         */
        fun fillRoundRectangle(
            ctx: Context,
            animVw: View,
            colorStrBG: Int,
            cornerRadius: Float
        ) {
            val gd = GradientDrawable()
            gd.shape = GradientDrawable.RECTANGLE
            gd.setColor(colorStrBG)
            gd.cornerRadius = returnScaleFactor(ctx, cornerRadius).toFloat()
            animVw.background = gd
        }

        /**
         * Works like fillRoundRectangle and adds a border. Both strokeWidth and cornerRadius are
         * given in dp, and returnScaleFactor rounds the stroke width to whole pixels.
         */
        fun strokedRoundRectangle(
            ctx: Context,
            animVw: View,
            colorStrBG: Int,
            colorStrStroke: Int,
            strokeWidth: Int,
            cornerRadius: Float
        ) {
            val gd = GradientDrawable()
            gd.shape = GradientDrawable.RECTANGLE
            gd.setColor(colorStrBG)
            gd.setStroke(returnScaleFactor(ctx, strokeWidth.toFloat()), colorStrStroke)
            gd.cornerRadius = returnScaleFactor(ctx, cornerRadius).toFloat()
            animVw.background = gd
        }


        /**
         * Converts dp to pixels by multiplying by the screen density and adding 0.5 before
         * truncating, which rounds to the nearest pixel for non-negative input. Example: 3 dp at
         * density 2.625 gives 7.875 + 0.5 = 8.375, returned as 8.
         */
        fun returnScaleFactor(ctx: Context, inputVal: Float): Int {
            val scale = ctx.resources.displayMetrics.density
            return (inputVal * scale + 0.5f).toInt()
        }

        /**
         * Styles the toolbar and status bar with app colors, then sets up both the navigation icon
         * and the system back action. A targetResId of -1 means there is no destination: the icon
         * gets no click listener here and back finishes the activity. Any other value is navigated
         * to through the NavController found from parentVw. Exceptions, such as a failed
         * MainActivity cast inside configureBackPress, are printed and swallowed, and the styling
         * stays applied.
         */
        fun configureToolbarBackPress(
            customToolBar: Toolbar,
            parentVw: View,
            activity: AppCompatActivity,
            title: String,
            ctx: Context,
            targetResId: Int
        ) {
            customToolBar.setNavigationIcon(R.drawable.ic_menu_back)
            customToolBar.title = title
            customToolBar.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
            activity.window.statusBarColor =
                ContextCompat.getColor(ctx, R.color.colorPrimaryDark)

            try {
                if (targetResId != -1) {
                    // findNavController is looked up at click time, so parentVw must still sit
                    // inside a navigation host when the icon is tapped.
                    customToolBar.setNavigationOnClickListener {
                        parentVw.findNavController().navigate(targetResId)
                    }
                }

                configureBackPress(parentVw, activity, targetResId)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * The callback lives as long as parentVw's lifecycle owner (the screen's view), so it goes
         * with the screen. The most recently added enabled callback handles back. The activity
         * must be a MainActivity or the cast throws.
         */
        fun configureBackPress(parentVw: View, activity: Activity, targetResId: Int) {
            // The callback is created enabled, so once it is added it takes back presses away from
            // the activity's default handling.
            val listener = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (targetResId != -1) {
                        parentVw.findNavController().navigate(targetResId)
                    } else {
                        activity.finish()
                    }
                }
            }

            val mainActivity = activity as MainActivity
            // If parentVw is not yet attached, findViewTreeLifecycleOwner returns null and the
            // callback is bound to the activity instead. It then stays registered until the
            // activity is destroyed.
            mainActivity.onBackPressedDispatcher.addCallback(parentVw.findViewTreeLifecycleOwner() ?: mainActivity, listener)
        }

        /**
         * Returns the TextToSpeech engine it creates, or null when voice is disabled in
         * SharedPrefs or construction throws. Speech only starts later, in the init listener, once
         * the engine reports a non-error status. Nothing in this method shuts the engine down.
         */
        fun speakText(ctx: Context, speechTxt: String): TextToSpeech? {

            try {
                if (SharedPrefs(ctx).isVoiceEnabled()) {

                    var textToSpeech: TextToSpeech? = null

                    // The init listener receives only a status, so it reaches the engine through
                    // the captured var. The ?.let skips speaking if the listener runs before the
                    // assignment completes.
                    textToSpeech = TextToSpeech(ctx) { status ->
                        if (status != TextToSpeech.ERROR) {
                            textToSpeech?.let {
                                it.language = Locale.US
                                it.setSpeechRate(returnVoiceSpeed(ctx))
                                // QUEUE_FLUSH drops anything this engine was still saying, so only
                                // speechTxt is spoken.
                                it.speak(speechTxt, TextToSpeech.QUEUE_FLUSH, null, "")
                            }
                        }
                    }
                    return textToSpeech
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null

        }


        /**
         * Maps the stored speed setting 0 to 5 onto speech rates from 0.6 to 1.6 in steps of 0.2,
         * where 1.0 is the engine's normal rate. Any other stored value falls back to 1.0.
         * Example: setting 3 gives 1.2.
         */
        private fun returnVoiceSpeed(ctx: Context): Float {


            val speechSpeed = SharedPrefs(ctx).getVoiceSpeed()
            return when (speechSpeed) {
                0 -> 0.6f
                1 -> 0.8f
                2 -> 1.0f
                3 -> 1.2f
                4 -> 1.4f
                5 -> 1.6f

                else -> 1.0f
            }

        }


        /**
         * Opens the system chooser with a plain-text share. The subject is the share_app string,
         * and the body is that string followed by a store link.
         */
        fun shareThisApp(ctx: Context) {
            val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.share_app))
                putExtra(
                    Intent.EXTRA_TEXT,
                    (ctx.getString(R.string.share_app) + "https://play.google.com/store/apps/details?id=com.example.arithmeticops&hl=en-GB").trimIndent()
                )
            }
            ctx.startActivity(Intent.createChooser(sharingIntent, "Share via"))
        }


        /**
         * Passes the nullable arguments straight to Toast.makeText and shows a short-length toast.
         */
        fun displayNewToast(ctx: Context?, toastStr: String?) {
            Toast.makeText(ctx, toastStr, Toast.LENGTH_SHORT).show()
        }

        /**
         * Opens this package's store page through the market: scheme. When no installed app
         * handles that scheme, startActivity throws ActivityNotFoundException and a toast is shown
         * instead.
         */
        fun launchMarket(ctx: Context) {
            val uri =
                Uri.parse("market://details?id=" + ctx.packageName)
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                ctx.startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                displayNewToast(ctx, ctx.getString(R.string.app_not_found))
            }
        }


        /**
         * Shares the promotional poster as a JPEG together with text. The bitmap is written to
         * Share.jpeg in the external cache directory, replacing any earlier copy. It is then
         * exposed through FileProvider under the authority applicationId.fileprovider, which must
         * match a provider the app declares with this cache path configured, or getUriForFile
         * throws. Any failure outside the file write, including a null externalCacheDir, ends in
         * an unable_to_perform toast.
         */
        fun shareApp(applicationId: String, ctx: Context) {
            // Installs a freshly built VM policy with no checks enabled, replacing whatever
            // StrictMode VM policy the process had.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            try {
                val image = BitmapFactory.decodeResource(
                    ctx.resources,
                    R.mipmap.promotional_poster
                )
                val path = ctx.externalCacheDir!!.path + "/Share.jpeg"
                val file = File(path)
                // A failed write is only printed; the method carries on and shares the same path
                // regardless.
                try {
                    val out: OutputStream = FileOutputStream(file)
                    image.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val mediaPath = File(
                    ctx.externalCacheDir!!.path,
                    "Share.jpeg"
                )
                val contentUri =
                    FileProvider.getUriForFile(
                        ctx,
                        "$applicationId.fileprovider",
                        mediaPath
                    )
                val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    // setDataAndType replaces the image/jpeg type set above with the type the
                    // content resolver reports for the FileProvider URI.
                    setDataAndType(contentUri, ctx.contentResolver.getType(contentUri))
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                    putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.share_app))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        (ctx.getString(R.string.share_app) + "https://play.google.com/store/apps/details?id=com.example.arithmeticops&hl=en-GB").trimIndent()
                    )
                }
                ctx.startActivity(Intent.createChooser(sharingIntent, "Share with"))
            } catch (e: Exception) {
                e.printStackTrace()
                displayNewToast(ctx, ctx.getString(R.string.unable_to_perform))
            }
        }

        /**
         * Opens targetUrl with whatever app handles ACTION_VIEW for it. If no app can open it, or
         * any other exception occurs inside the try, the error is shown as an indefinite snackbar
         * anchored on view.
         */
        fun launchUrl(view: View?, ctx: Context, targetUrl: String?) {
            try {
                ctx.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(targetUrl)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                displayIndefiniteSnackBar(
                    view,
                    ctx.getString(R.string.error_no_supporting_app)
                )
            }
        }


        /**
         * The snackbar stays on screen until OK is tapped or it is dismissed some other way. view
         * and errorMsgStr must be non-null, because the !! operators throw otherwise.
         */
        private fun displayIndefiniteSnackBar(view: View?, errorMsgStr: String?) {
            val snackbar = Snackbar.make(view!!, errorMsgStr!!, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("OK") { snackbar.dismiss() }
            snackbar.show()
        }


        /**
         * Works like displayIndefiniteSnackBar but hides itself after the long duration; tapping
         * OK dismisses it early.
         */
        fun displayLongSnackBar(view: View?, errorMsgStr: String?) {
            val snackbar = Snackbar.make(view!!, errorMsgStr!!, Snackbar.LENGTH_LONG)
            snackbar.setAction("OK") {
                snackbar.dismiss()
            }
            snackbar.show()
        }

    /**
     * Builds a DrawLine from the first two entries of linePts, passed as x,y pairs in order, adds
     * it to parentLayout and only then assigns viewId. linePts needs at least two points with at
     * least two values each, or the indexing throws.
     */
    fun createLine(
        context: Context?, parentLayout: RelativeLayout, viewId: Int,
        linePts: Array<IntArray>, colorId: Int, strokeWidth: Int,
    ): DrawLine {
        val pt0 = linePts[0]
        val pt1 = linePts[1]
        val line = DrawLine(
            context, pt0[0], pt0[1], pt1[0], pt1[1],
            colorId, strokeWidth
        )
        parentLayout.addView(line)
        line.id = viewId
        return line
    }


        /**
         * Return the operator associated with the respective math operations
         */
        fun returnOperator(ctx: Context, op: ArithmeticOps): String = when (op) {
            // The when is an exhaustive expression, so adding an ArithmeticOps value will not
            // compile until it gets a symbol string here.
            ArithmeticOps.Addition -> ctx.getString(R.string.txt_add)
            ArithmeticOps.Subtraction -> ctx.getString(R.string.txt_minus)
            ArithmeticOps.Multiplication -> ctx.getString(R.string.txt_multi)
            ArithmeticOps.Division -> ctx.getString(R.string.txt_div)
        }


        /**
         * Method to load Html styled text
         */
        fun loadHtmlTxt(txtVw: TextView, displayTxt: String) {
            // Html.fromHtml(String, Int) exists from API 24. FROM_HTML_MODE_LEGACY keeps the same
            // block spacing as the single-argument form used on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtVw.text = Html.fromHtml(displayTxt, Html.FROM_HTML_MODE_LEGACY)
            } else {
                txtVw.text = Html.fromHtml(displayTxt)
            }
        }


        /**
         * Method to evaluate the result of the relevant calculation
         */
        fun evaluateInput(input1: String, input2: String, operator: ArithmeticOps): Int {

            // The result stays -1 when either string is not a valid Int or when dividing by zero,
            // because parseInt and div both throw into the empty catch. A real result of -1, such
            // as "2" minus "3", looks the same to the caller.
            var response = -1

            try {
                val item1 = Integer.parseInt(input1)
                val item2 = Integer.parseInt(input2)

                // Uses Int arithmetic: division truncates toward zero and overflow wraps without
                // an error. Example: "7", "2" with Division gives 3.
                response = when (operator) {
                    ArithmeticOps.Addition -> item1.plus(item2)
                    ArithmeticOps.Subtraction -> item1.minus(item2)
                    ArithmeticOps.Multiplication -> item1.times(item2)
                    ArithmeticOps.Division -> item1.div(item2)
                }


            } catch (e: Exception) {

            }
            return response

        }


        /**
         * Method to display the fade in animation
         */
        fun displayFadeView(animVw: View, startOffset: Int) {

            // Fades alpha from 0 to 1 over 300 ms, starting startOffset milliseconds after the
            // call.
            val animate = AlphaAnimation(0f, 1f)
            animate.duration = 300
            animate.startOffset = startOffset.toLong()
            animVw.startAnimation(animate)
            // Visibility is set right after the animation starts, so a view that was GONE or
            // INVISIBLE becomes shown for the fade.
            animVw.visibility = View.VISIBLE

        }


        /**
         * Method to share file
         */
        fun shareFile(applicationId: String, ctx: Context, fileName: String) {
            // As in shareApp, this replaces the process VM policy with one that enables no checks.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            try {
                // The file is looked up by name in the public Downloads directory. It must lie in
                // a path the app's FileProvider declares, or getUriForFile throws and the toast
                // below is shown.
                val mediaPath = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileName
                )
                val contentUri =
                    FileProvider.getUriForFile(
                        ctx,
                        "$applicationId.fileprovider",
                        mediaPath
                    )
                // The intent is sent directly, without a chooser. Its MIME type comes from the
                // content resolver, which for a FileProvider URI follows the file extension.
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    setDataAndType(contentUri, ctx.contentResolver.getType(contentUri));
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                }
                ctx.startActivity(shareIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                displayNewToast(ctx, ctx.getString(R.string.unable_to_perform))
            }
        }


        /**
         * Glide loads imgUrl asynchronously and sets it on imgVw, with the request tied to the
         * lifecycle Glide derives from ctx.
         */
        fun loadImage(imgUrl: String, imgVw: ImageView, ctx: Context) {
            Glide.with(ctx)
                .load(imgUrl)
                .into(imgVw)
        }

    }


}
