// Stand-in for Glide's Priority (only the constant the code passes; loads are not reordered).
package com.bumptech.glide;

public enum OooOOOO_2 {
    OooOO0O
}
