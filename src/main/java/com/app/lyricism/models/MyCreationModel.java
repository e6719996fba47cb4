package com.app.lyricism.models;

/**
 * One saved video: file name, absolute path and a formatted size such as "1.5MB".
 */
public class MyCreationModel {

    private String filename, filepath, filesize;

    public MyCreationModel(String filename, String filepath, String filesize) {
        this.filename = filename;
        this.filepath = filepath;
        this.filesize = filesize;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getFilesize() {
        return filesize;
    }
}
