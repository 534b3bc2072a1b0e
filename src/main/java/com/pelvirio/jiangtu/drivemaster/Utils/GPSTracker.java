package com.pelvirio.jiangtu.drivemaster.Utils;

/**
 * Only held as a field type by HomeFragment; the location work is done by GPS.
 */
public class GPSTracker {
}
