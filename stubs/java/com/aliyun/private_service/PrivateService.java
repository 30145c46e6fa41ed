// Stand-in for the Aliyun Player SDK: keeps the path of the encryption file (there is no decrypting player here).
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    private static String encryptFilePath;

    public static void initService(Context context, String filePath) {
        encryptFilePath = filePath;
    }

    public static String getEncryptFilePath() {
        return encryptFilePath;
    }
}
