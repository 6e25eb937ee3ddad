/*
 * Maps a model type number to a license module id.
 */
package com.mpaas.ocradapter.api.model;

public class Utils {
    /**
     * Each listed type is checked in turn and has a fixed id; for example, type 7 returns 4, type
     * 0 returns 10 and type 16 returns 15.
     */
    public static int convertModelTypeToLicenseModuleId(int modelType) {
        if ( modelType == 1 ) {
            return 11;
        }

        if ( modelType == 2 ) {
            return 12;
        }

        if ( modelType == 7 ) {
            return 4;
        }

        if ( modelType == 8 ) {
            return 7;
        }

        if ( modelType == 9 ) {
            return 8;
        }

        if ( modelType == 11 ) {
            return 6;
        }

        if ( modelType == 10) {
            return 5;
        }

        if ( modelType == 12 ) {
            return 3;
        }

        if ( modelType == 13 ) {
            return 9;
        }

        if ( modelType == 6 ) {
            return 2;
        }

        if ( modelType == 0 ) {
            return 10;
        }

        if ( modelType == 15 ) {
            return 14;
        }

        if ( modelType == 14 ) {
            return 13;
        }

        if ( modelType == 16 ) {
            return 15;
        }

        // Types with no mapping, such as 3, 4, 5 or any negative value, fall through to -1.
        return -1;
    }
}
