/*
 * Reads and writes whole text files by name in the app's private files directory. A missing file
 * reads back as null, and writing blank text deletes the file instead of saving it.
 */
package app.store;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

/**
 * FileStore is responsible for reading and writing through file in local
 * storage.
 * 
 *
 */
public class FileStore {
	/**
	 * Sizes the buffer from available(), then decodes the bytes with the platform default charset.
	 * A missing file returns null, which FavoriteStore treats the same as empty data.
	 */
	public static String readFile(Context activity, String fileName) throws Exception {
		File f = new File(activity.getFilesDir().getPath() + "/" + fileName);
		if (f.exists()) {
			FileInputStream reader = new FileInputStream(f);
			byte[] data = new byte[reader.available()];
			reader.read(data);
			reader.close();
			return new String(data);
		} else {
			return null;
		}
	}

	public static void writeFile(Context activity, String fileName, String dataText) throws Exception {
		dataText.replace("-", "");
		dataText.replace(" ", "");
		// Empty or whitespace-only text deletes the file, so a later readFile returns null; for
		// example, writing "  " removes catFile.
		if (dataText.equalsIgnoreCase("") || dataText == null || dataText.trim().length() == 0) {
			File f = new File(activity.getFilesDir().getPath() + "/" + fileName);
			f.delete();
			Logger.logError("FileClass.saveFile", "data >>> " + dataText);
			Logger.logError("FileClass.saveFile", ">> file has bean deleted " + fileName);
		} else {
			// FileWriter truncates any existing file, so each call replaces the whole content.
			FileWriter writer = new FileWriter(activity.getFilesDir().getPath() + "/" + fileName);
			writer.write(dataText);
			writer.flush();
			writer.close();
			Logger.logError("FileClass.saveFile", "data >>> " + dataText);
			Logger.logError("FileClass.saveFile", ">> file has bean saved " + fileName);
		}
	}

	/**
	 * Returns mKey with "pute" appended; this is one step in IndexScreen.buildKey.
	 */
	public static String appendPuteSuffix(String mKey) {
		return mKey.concat("pute");
	}

}
