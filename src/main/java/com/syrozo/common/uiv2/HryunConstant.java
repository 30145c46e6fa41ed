package com.syrozo.common.uiv2;

/**
 * 常量: 应用目录(FileUtils.getDir)下的子目录, 以 "/" 结尾, 直接拼接文件名使用
 */
public class HryunConstant {
    // 视频下载目录
    public static final String DOWNLOAD_DIR_PATH = "/download/";
    // 播放器加密文件目录
    public static final String ENCRYPT_DIR_PATH = "/encrypt/";
    // 拍照/裁剪图片目录
    public static final String PICTURE_DIR_PATH = "/picture/";
}
