// Stand-in for PRDownloader's Priority (only DEFAULT is used).
package model;

public enum FileType {
    DEFAULT
}
