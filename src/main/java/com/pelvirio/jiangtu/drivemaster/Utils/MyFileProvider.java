/*
 * Subclasses FileProvider unchanged, so the manifest can declare a distinct provider class.
 */
package com.pelvirio.jiangtu.drivemaster.Utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
