/*
 * Callback that receives the outcome of a lookup; LookupTask passes it a Specimen or null.
 */
package sk.bellelio.android.cfn.tasks;

public interface LookupListener {
    void onResult(Object result);
}
