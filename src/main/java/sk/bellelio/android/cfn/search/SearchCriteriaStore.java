/*
 * Holds one search string for each of four SearchMode constants in a single shared instance, made
 * on the first getInstance call. Because the instance lives in a static field, a value stored by
 * one caller can be read later by any other caller. setValue and getValue switch on the mode and
 * use the matching field.
 */
package sk.bellelio.android.cfn.search;

import sk.bellelio.api.SearchMode;

/**
 * Singleton store of search criteria, one value per search mode.
 */
public class SearchCriteriaStore {

    private String collector;
    private String fieldNumber;
    private String plant;
    private String locality;

    /**
     * Created once on first use and never replaced after that.
     */
    private static SearchCriteriaStore instance;

    private SearchCriteriaStore() {
    }

    public static SearchCriteriaStore getInstance() {
        if (instance == null) {
            instance = new SearchCriteriaStore();
        }
        return instance;
    }

    /**
     * The value is stored as given, so passing null clears that mode's criterion. A null
     * searchMode throws NullPointerException at the switch.
     */
    public void setValue(SearchMode searchMode, String value) {
        switch (searchMode) {
        case FIND_BY_COLLECTOR:
            this.collector = value;
            break;
        case FIND_BY_FIELD_NUMBER:
            this.fieldNumber = value;
            break;
        case FIND_BY_LOCALITY:
            this.locality = value;
            break;
        case FIND_BY_PLANT:
            this.plant = value;
            break;
        }
    }

    public String getValue(SearchMode searchMode) {
        // Stays null when nothing has been stored for this mode yet.
        String result = null;
        switch (searchMode) {
        case FIND_BY_COLLECTOR:
            result = this.collector;
            break;
        case FIND_BY_FIELD_NUMBER:
            result = this.fieldNumber;
            break;
        case FIND_BY_LOCALITY:
            result = this.locality;
            break;
        case FIND_BY_PLANT:
            result = this.plant;
            break;
        }

        return result;
    }

}
