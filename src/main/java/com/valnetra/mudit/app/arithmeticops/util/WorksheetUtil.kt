/*
 * Fetches and prepares worksheet data. A download first removes any same-named file in the public
 * Downloads folder, then queues the URL with the system DownloadManager and returns its ID.
 * Worksheet metadata comes from the bundled worksheets.json asset, parsed with Gson.
 */
package com.valnetra.mudit.app.arithmeticops.util

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.valnetra.mudit.app.arithmeticops.modals.WorksheetsData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class WorksheetUtil {

    fun downloadFile(context: Context, fileName: String, url: String?): Long {
        // This runs before enqueue, so any existing file with this name in Downloads is removed
        // before the new one is requested.
        deleteFileIfExists(fileName)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri: Uri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // enqueue returns the download's ID, which the caller can use to query or track this
        // request.
        return downloadManager.enqueue(request)
    }

    private fun deleteFileIfExists(fileName: String) {
        val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + fileName

        val file = File(filePath)

        if(file.exists()) {
            file.delete()
        }
    }

    fun returnEncodedUrl(inputUrl: String): String? {
        return try {
            // This applies form encoding, so "a b/c" becomes "a+b%2Fc". If the encoding fails, the
            // result is null.
            URLEncoder.encode(inputUrl, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    fun getWorksheetsData(ctx: Context): WorksheetsData {
        val jsonString = try {
            ctx.assets.open("worksheets.json").bufferedReader().use(BufferedReader::readText)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }

        val type = object : TypeToken<WorksheetsData>() {}.type

        return Gson().fromJson(jsonString, type)
    }

    fun displayToast(ctx: Context, msg: String) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
    }
}
