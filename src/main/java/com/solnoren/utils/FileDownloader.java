package com.solnoren.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Copies the file at a URL into a local file. Runs on the caller's (background) thread.
 */
public class FileDownloader {
    public static void downloadFile(String fileUrl, File directory) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
            urlConnection.connect();
            try (InputStream inputStream = urlConnection.getInputStream();
                 OutputStream outputStream = new FileOutputStream(directory)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = inputStream.read(buffer)) > 0; ) {
                    outputStream.write(buffer, 0, read);
                }
            } finally {
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            Log.e("FileDownloader", "Download failed: " + e);
            // Leave no partial file behind, so the caller can tell the copy failed.
            directory.delete();
        }
    }
}
