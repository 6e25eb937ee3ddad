package com.mpaas.ocradapter.biz;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 本地模型文件：目录与解压
 */
public class LocalModelManager {
    private static LocalModelManager sInstance;
    private final Context mContext;

    private LocalModelManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized LocalModelManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocalModelManager(context);
        }
        return sInstance;
    }

    /**
     * 模型目录：files/&lt;destDir&gt;
     */
    public String getModelFilePath(String destDir) {
        File dir = new File(mContext.getFilesDir(), destDir);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public boolean unZipFolder(String zipFilePath, String outDir) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFilePath))) {
            String root = new File(outDir).getCanonicalPath() + File.separator;
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(outDir, entry.getName());
                if (!file.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
