package com.seldevia.operations.contentpackage;

public interface IDfClientFile
{
    public String getName();
    public void setName(String fileName);
    public String getDirectory();
    public void setDirectory(String dirPath);
    public String getFullPath();
    public void setFullPath(String filePath);
    public String getSeparator();
    public void deleteFile();
}
