// Stand-in for AndroidFilePicker: one file entry handed to the filter.
package me.rosuh.filepicker.bean;

public class FileItemBeanImpl {
    private final String fileName;
    private final String filePath;
    private final boolean isDir;

    public FileItemBeanImpl(String fileName, String filePath, boolean isDir) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.isDir = isDir;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isDir() {
        return isDir;
    }
}
