package sk.bellelio.android.util.a;

import android.content.Context;
import android.content.res.AssetManager;

import b.b.Logger;
import b.b.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import sk.bellelio.android.util.f.LocaleHelper;

/**
 * Resolves a language-specific variant of an asset name and falls back to the name as given when
 * no such variant is listed.
 */
public class LocalizedAssets {

    private static final Logger  log = LoggerFactory.getLogger( LocalizedAssets.class.getSimpleName());

    /**
     * Resolve localized asset. The part of the name before the first '_' is combined with the saved language
     * and the extension, e.g. for strings_en.html and saved language "cs" a strings_cs.html is looked up.
     * <p/>
     * E.g. strings_cs.html will be provided if exists, otherwise the given asset name will be loaded.
     *
     * @param assetName Filename with extension (names cannot be resolved without extension ...)
     * @return asset URL, or an empty string if the name is empty or the assets cannot be listed
     */
    public static String resolveLocalizedAsset(Context ctx, String assetName) {

        String result = "";

        // An empty name returns "" without touching the AssetManager.
        if( StringUtils.isEmpty( assetName )) {
            return result;
        }

        // Without '_' this is the whole name with its extension, so the built name never matches
        // and the given name is used.
        final String fname = assetName.split( "_" )[0];
        // The name must contain '.', or this index throws. Only the text between the first and
        // second '.' is kept, e.g. "a.b.html" gives "b".
        final String fext = assetName.split( "\\." )[1];
        final String locale = LocaleHelper.getSavedLanguage( ctx );
        final String asset = fname + "_" + locale + "." + fext;

        try {
            final AssetManager assetManager =
                ctx.getResources().getAssets();

            // Lists only the top level of the assets folder, so a variant in a subfolder is never
            // found.
            final List<String> assetList = Arrays.asList( assetManager.list( "" ));

            if( assetList.contains( asset ) ) {
                result = "file:///android_asset/" + asset;
                log.debug( "Using: '{}', translation: '{}'", asset, locale );
            } else {
                result = "file:///android_asset/" + assetName;
                log.debug( "File: '{}' not found, using default : '{}'", asset, assetName );
            }
        } catch (IOException e) {
            // The result stays "" when the listing fails.
            log.error( "IOException", e );
        }

        return result;
    }

}
