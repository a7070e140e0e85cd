// Stand-in for a 0/90/180/270 rotation enum (dead MatrixCodeUtils.getRotatedCorners).
package geometry;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
