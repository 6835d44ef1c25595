/*
 * Downloads a zip archive, unpacks it into its own folder and records the result. params[0] is the
 * URL and params[1] is the name used for both the archive and the folder; for the name "12" these
 * are belredex_offline/12.zip and belredex_offline/12/. After the download succeeds, any old
 * folder is deleted, Decompress unpacks the archive, and checkAllDirectory stores the first .html
 * page it finds in mHtmlFilePath and mHtmlFileParentPath. AppDatabase then saves the unzip result
 * and those two paths under the name, so the search must finish before that call.
 */
package com.SoldeLia;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.Helper.Decompress;
import com.database.AppDatabase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadZipAsynctask extends AsyncTask<String, String, String[]> {
 
    private Context mContext;
    private String mHtmlFilePath;
    private String mHtmlFileParentPath;
 
    public DownLoadZipAsynctask(Context context) {
        this.mContext = context;
    }
 
    @Override
    protected String[] doInBackground(String... parmas) {
        try {
            URL url = new URL(parmas[0]);
            URLConnection conexion = url.openConnection();
            // This connection only gives the length; the bytes come from a second stream opened by
            // url.openStream.
            conexion.connect();
            // the content length is only logged
            int lenghtOfFile = conexion.getContentLength();
            Log.e("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
            // save the archive in the offline folder on external storage
            InputStream input = new BufferedInputStream(url.openStream());
            OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath()+"/belredex_offline/"+parmas[1]+".zip");
            try {
                // The copy goes 1024 bytes at a time, and only count bytes are written per read,
                // so a short last read adds no padding.
                byte data[] = new byte[1024];
 
                int count = 0;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
 
                output.flush();
            } finally {
                // Both streams are closed even when the copy throws, and the exception then
                // reaches the catch below.
                output.close();
                input.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // a failed download leaves the game as it was
            return parmas;
        } 
            	// Reached only after a full download; a failure has already returned.
            	File zipFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/belredex_offline/"+parmas[1]+".zip");
 
        File unzipLocation = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/belredex_offline/"+parmas[1]);
 
        if (unzipLocation.exists()) {
            // Removing the earlier unpack keeps files from an older archive from surviving and
            // being picked as the page.
            Decompress.delete(unzipLocation);
        }
        unzipLocation.mkdir();
 
        Decompress d = new Decompress(zipFile.getAbsolutePath(), Environment.getExternalStorageDirectory().getAbsolutePath()+"/belredex_offline/"+parmas[1]+"/");
       boolean isUnZip= d.unzip(mContext);
       // Fills the two path fields that the database call on the next line reads.
       checkAllDirectory(unzipLocation);
        AppDatabase.getInstance(mContext).setGameDownloadStatusHtmlPath(parmas[1],isUnZip,mHtmlFilePath,mHtmlFileParentPath);
        return parmas;
    }
    
    public void checkAllDirectory(File unzipLocation)
    {
    try{
   	 File[] files = unzipLocation.listFiles();
        // If listFiles returns null the loop throws, and the catch leaves both paths as they were.
        for(int i=0;i<files.length;i++){
        	// Entries named __MACOSX, in any case, are skipped and never searched.
        	if(files[i].getName().equalsIgnoreCase("__MACOSX"))
        	{
        		continue;
        	}else if(files[i].getName().endsWith(".html"))
        	{
        		// a page at the top of the archive
        		mHtmlFilePath="file:///"+files[i].getAbsolutePath();
        		mHtmlFileParentPath="file:///"+unzipLocation.getAbsolutePath();
        		break;
        	}else
        	{
       		 // Any other entry, file or folder, is searched depth-first; the first page found ends
       		 // the scan, in the order listFiles returns.
       		 if(checkDirectory(files[i]))
                {
               	 break;
                }
        	}
       
        }

    }catch(Exception e)
    {
   	 e.printStackTrace();
    }
    }
    
    private boolean checkDirectory(File file)
    {
   	
   	 File[] tempfiles=file.listFiles();
   	 
   	 // A plain file gives null here, so top-level files that are not .html are passed over.
   	 if(tempfiles!=null)
   	 for(int j=0; j<tempfiles.length; j++){
   		 if(tempfiles[j].isDirectory())
   		 {
   			 if(checkDirectory(tempfiles[j]))
   			 {
   				 return true;
   			 }
   		 }
   		 // Tested after recursion, so a folder named with .html is accepted when nothing inside it
   		 // matched.
   		 if(tempfiles[j].getName().endsWith(".html")){
   			 
   			 File foo = tempfiles[j];  
   			 mHtmlFilePath="file:///"+foo.getAbsolutePath();
   			 mHtmlFileParentPath="file:///"+file.getAbsolutePath();
   			
   			 return true;
   		 }
   	 }
   	 return false;
    }
}
