/*
 * Reads this app's package info from the package manager and formats the version, package name and
 * OS release into a three-line text block.
 */
package sk.bellelio.android.util.d;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class AppInfo {

    /**
     * Flags 0 request no extra data. A NameNotFoundException is logged and yields null, which
     * callers must check, as both getters below do by falling back to "<N/A>".
     */
    public static PackageInfo getPackageInfo( Context ctx ) {

        final PackageManager pm     = ctx.getPackageManager();
        final String         pname  = ctx.getPackageName();
        PackageInfo          result = null;

        try {
            result = pm.getPackageInfo( pname, 0 );
        } catch (PackageManager.NameNotFoundException e) {
            Log.e( "getPackageInfo()" , "Package not found !" );
        }

        return result;
    }

    public static String getOsVersion( ) { return Build.VERSION.RELEASE; }

    public static String getVersionName( Context ctx ) {

        final PackageInfo pi = getPackageInfo( ctx );
        String            result = "<N/A>";

        if( pi != null ) {
            result = pi.versionName;
        }

        return result;
    }

    public static String getPackageName( Context ctx ) {

        final PackageInfo pi = getPackageInfo( ctx );
        String            result = "<N/A>";

        if( pi != null ) {
            result = pi.packageName;
        }

        return result;
    }

    /**
     * Each getter performs its own package lookup, so one call queries the package manager twice.
     */
    public static String describe( Context ctx ) {

        final StringBuffer sb = new StringBuffer();

        sb.append( "App version : " + getVersionName( ctx ) + "\n" )
          .append( "Package name: " + getPackageName( ctx ) + "\n" )
          .append( "OS version  : " + getOsVersion()        )
        ;

        return sb.toString();
    }

}
