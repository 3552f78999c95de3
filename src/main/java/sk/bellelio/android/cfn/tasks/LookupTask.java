/*
 * Runs a plant lookup off the UI thread while an indeterminate progress dialog is shown, then
 * hands the result to its listeners. start records the search mode and stores the search field
 * text in SearchCriteriaStore under that mode, and onPreExecute reads it back as the dialog
 * message. doInBackground then queries the PlantFinder, and onPostExecute dismisses the dialog and
 * notifies the listeners.
 */
package sk.bellelio.android.cfn.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import org.apache.commons.lang3.StringUtils;

import java.util.HashSet;
import java.util.Set;

import sk.bellelio.android.cfn.search.SearchCriteriaStore;
import sk.bellelio.api.SearchMode;
import sk.bellelio.model.Specimen;
import sk.bellelio.provider.PlantFinder;

public class LookupTask extends AsyncTask<String, Void, Object> {
    private Set<LookupListener> listeners = new HashSet<LookupListener>();
    private final ProgressDialog progressDialog;
    private PlantFinder repository;
    private SearchMode query;

    public LookupTask(Context context, PlantFinder repository, LookupListener listener) {
        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setIndeterminate(true);

        this.repository = repository;
        this.listeners.add(listener);
    }

    @Override
    protected Object doInBackground(String... params) {
        return lookupInBackground(params);
    }

    /**
     * Returns null for a blank or whitespace-only term, and for any mode other than
     * FIND_BY_FIELD_NUMBER. Only the first argument is used.
     */
    protected Object lookupInBackground(String... args) {
        Specimen result = null;

        if (StringUtils.isNotBlank(args[0])) {
            switch (query) {
                case FIND_BY_FIELD_NUMBER:
                    result = repository.findPlant(args[0]);
                    break;
                default:
                    break;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Runs on the UI thread, so listeners may update views directly. With the constructor's
        // single listener, the set holds one entry.
        for (LookupListener listener : listeners) {
            listener.onResult(result);
        }
    }

    @Override
    protected void onPreExecute() {
        setProgressMessage(query);
        progressDialog.show();
    }

    protected void setProgressMessage(SearchMode searchMode) {
        String progressMessage = SearchCriteriaStore.getInstance().getValue(searchMode);
        this.progressDialog.setMessage(progressMessage);
    }

    /**
     * This is the only method that sets query, which onPreExecute and the background switch both
     * read. An AsyncTask executes once, so each lookup needs a new task.
     */
    public final void start(SearchMode query, String term, String searchField) {
        this.query = query;
        SearchCriteriaStore.getInstance().setValue(query, searchField);
        execute(term);
    }

}
