/*
 * Keeps the main search screen's views in static fields and wires up the behaviour of its search
 * box. setup binds the search box, the six specimen fields and the output views from an inflated
 * layout, then fills in the output icons and version text; every other method assumes this has
 * happened. As the user types, a watcher checks the text against two field-number patterns, swaps
 * the box's end icon between delete, cancel and alert, and records whether the input is valid. The
 * keyboard action and the icon taps then use that flag to start a search through MainActivity or
 * show a toast.
 */
package sk.bellelio.android.cfn.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.main.MainActivity;
import sk.bellelio.android.toast.CustomToast;
import sk.bellelio.android.util.d.AppInfo;
import sk.bellelio.android.util.c.InputHelper;
import sk.bellelio.android.util.b.BooleanOperation;
import sk.bellelio.android.util.f.DrawableVisibility;
import sk.bellelio.android.util.f.LayoutUtil;
import sk.bellelio.android.util.f.a.TouchDispatcher;
import sk.bellelio.android.util.f.a.DrawableTouchListener.LeftDrawableTouchListener;
import sk.bellelio.android.util.f.a.DrawableTouchListener.RightDrawableTouchListener;
import sk.bellelio.model.Specimen;

public abstract class SearchScreen {


    /**
     * Resets the screen for new input. Clearing the search box fires its text watcher with empty
     * text, which shows the alert icon and clears validInput. The hideAll that follows runs
     * afterwards, so those icons end up hidden.
     */
    public static void clearAndEnable() {
        SearchField.clearSearch();
        FieldViews.clearFields();

        // hide drawables
        DrawableVisibility.hideAll(IconDrawables.flatasticSearch,
                IconDrawables.alertIcon, IconDrawables.monoDelete, IconDrawables.flatasticCancel);

        SearchField.enable();
        FieldViews.enableAll();
    }

    /**
     * Same reset as clearAndEnable, but leaves the search box and all six fields disabled.
     */
    public static void clearAndDisable() {
        SearchField.clearSearch();
        FieldViews.clearFields();

        // hide drawables
        DrawableVisibility.hideAll(IconDrawables.flatasticSearch,
                IconDrawables.alertIcon, IconDrawables.monoDelete, IconDrawables.flatasticCancel);

        SearchField.disable();
        FieldViews.disableAll();
    }

    /**
     * SearchField.bind also registers the listeners, so it needs the Activity and not only the
     * view.
     */
    private static void bindViews(Activity activity, View inflatedView) {
        SearchField.bind(activity, inflatedView);
        FieldViews.bindViews(inflatedView);

        OutputViews.bindViews(inflatedView);
    }

    /**
     * Must be called before any other method here, because they all dereference the static views
     * it binds. The activity passed in also has to be a MainActivity for the search actions to
     * work.
     */
    public static void setup(Activity activity, View inflatedView) {
        bindViews(activity, inflatedView);

        addTextWatcher(activity);
        enableHtmlView(activity);
    }

    /**
     * Sets the two output icon images and fills the version text with the app's version name.
     */
    private static void addTextWatcher(Context context) {
        OutputViews.jsonIcon.setImageResource(R.drawable.json);
        OutputViews.htmlIcon.setImageResource(R.drawable.html_icon);
        OutputViews.versionText.setText(AppInfo.getVersionName(context));
    }

    //<editor-fold defaultstate="collapsed" desc="Outputs">
    public static abstract class OutputViews {
        public static TextView versionText;
        public static ImageView jsonIcon;
        public static ImageView htmlIcon;

        /**
         * Looks up the three output views by id in the inflated layout; an id absent from it
         * leaves that field null.
         */
        public static void bindViews(View inflatedView) {
            versionText = inflatedView.findViewById(R.id.textView_AppVersionOutput);
            jsonIcon = inflatedView.findViewById(R.id.imageView_PoweredBy_JSON);
            htmlIcon = inflatedView.findViewById(R.id.imageView_PoweredBy_HTML);

        }
    }
//</editor-fold>

    private static void enableHtmlView(Activity context){
        LayoutUtil.setupLayout(context, R.layout.output_layout);
    }

    //<editor-fold defaultstate="collapsed" desc="Fields">
    public static abstract class FieldViews {
        public static TextView fieldNo;
        public static TextView collector;
        public static TextView genus;
        public static TextView specificName;
        public static TextView locality;
        public static TextView family;

        /**
         * A null specimen leaves the current field contents as they are rather than clearing them.
         */
        public static void fillFields(Specimen specimen) {
            if (specimen != null) {
                fieldNo.setText(specimen.getFieldNumber());
                collector.setText(specimen.getCollector());
                genus.setText(specimen.getGenusName());
                specificName.setText(specimen.getSpecificName());
                locality.setText(specimen.getLocality());
                family.setText(specimen.getFamily());
                Log.d("fillEditTexts()", "Filling done !");
            }
        }

        public static void clearFields() {
            fieldNo.setText("");
            collector.setText("");
            genus.setText("");
            specificName.setText("");
            locality.setText("");
            family.setText("");
        }

        /**
         * Passes the six non-empty checks to BooleanOperation.atLeastTrue with a threshold of 1.
         * The right-icon delete handler uses the result to decide whether the fields need
         * clearing.
         */
        public static boolean allFieldsFilled() {
            return BooleanOperation.atLeastTrue(1,
                    !fieldNo.getText().toString().isEmpty(),
                    !collector.getText().toString().isEmpty(),
                    !genus.getText().toString().isEmpty(),
                    !specificName.getText().toString().isEmpty(),
                    !locality.getText().toString().isEmpty(),
                    !family.getText().toString().isEmpty()
            );
        }

        public static void enableAll() {
            // data fields
            fieldNo.setEnabled(true);
            collector.setEnabled(true);
            genus.setEnabled(true);
            specificName.setEnabled(true);
            locality.setEnabled(true);
            family.setEnabled(true);
        }

        /**
         * The views come from editText_ ids but are held as TextView, so only TextView methods are
         * used on them.
         */
        public static void bindViews(View inflatedView) {
            // bind views
            fieldNo = inflatedView.findViewById(R.id.editText_FieldNo);
            collector = inflatedView.findViewById(R.id.editText_Collector);
            genus = inflatedView.findViewById(R.id.editText_Genus);
            specificName = inflatedView.findViewById(R.id.editText_SpecificName);
            locality = inflatedView.findViewById(R.id.editText_Locality);
            family = inflatedView.findViewById(R.id.editText_Family);
        }

        public static void disableAll() {
            // data fields
            fieldNo.setEnabled(false);
            collector.setEnabled(false);
            genus.setEnabled(false);
            specificName.setEnabled(false);
            locality.setEnabled(false);
            family.setEnabled(false);
        }

    }
//</editor-fold>

    public static abstract class SearchField {
        /**
         * Set only by the search box's text watcher and read when the keyboard action fires. It
         * stays false until text has been typed.
         */
        protected static boolean validInput;
        public static EditText searchBox;

        public static void clearSearch() {
            searchBox.setText("");
        }

        private static void addEditorActionListener(final Context context) {
            TextView.OnEditorActionListener editorActionListener =
                    new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                            // The action id is also compared with KEYCODE_ENTER, because bind
                            // registers the custom Search label under that id through
                            // setImeActionLabel.
                            if ((actionId == EditorInfo.IME_ACTION_DONE)
                                    || (actionId == KeyEvent.KEYCODE_ENTER)) {
                                // Valid text starts the search in MainActivity, so the context
                                // must be that activity. Otherwise, empty text gets the alert
                                // toast and anything else gets the invalid-number toast.
                                if (validInput) {
                                    ((MainActivity) context).onClickFind(null);
                                } else if (searchBox.getText().toString().isEmpty()) {
                                    CustomToast.getAlertToast(context).showShort(R.string.message_EmptyCfn);
                                } else {
                                    CustomToast.getCancelToast(context).showShort(R.string.message_InvalidCfn);
                                }
                            }

                            return true;  // consume the action
                        }
                    };

            searchBox.setOnEditorActionListener(editorActionListener);
        }

        private static void addTextWatcher(Context context) {
            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every text change re-evaluates the whole string, so the icons and validInput
                    // follow the current text.
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(s.toString())) {
                        // the two accepted field number formats
                        if (s.toString().matches("\\p{L}{1,4}\\p{Zs}{0,1}\\p{N}{1,4}\\p{L}{0,2}(?:\\.{1}\\p{N}{1,4}){0,2}")) {
                            // First pattern: 1 to 4 letters, an optional space, 1 to 4 digits, up
                            // to 2 letters, then up to two dot-and-digits groups. For example, "AB
                            // 123a.4" splits into AB, a space, 123, a and .4. On a match, the
                            // search icon goes left and the delete icon right.
                            DrawableVisibility.hideAll(IconDrawables.flatasticCancel, IconDrawables.alertIcon);

                            searchBox.setCompoundDrawablesWithIntrinsicBounds(
                                    IconDrawables.flatasticSearch, null, IconDrawables.monoDelete, null);

                            DrawableVisibility.showAll(IconDrawables.flatasticSearch, IconDrawables.monoDelete);
                            validInput = true;
                        } else if (s.toString().matches("\\p{L}{1,2}\\p{Nd}{1,2}\\p{Pd}{1}\\p{Nd}{1,3}\\/{1}\\p{Nd}{1,3}")) {
                            DrawableVisibility.hideAll(IconDrawables.flatasticCancel, IconDrawables.alertIcon);

                            searchBox.setCompoundDrawablesWithIntrinsicBounds(
                                    IconDrawables.flatasticSearch, null, IconDrawables.monoDelete, null);

                            DrawableVisibility.showAll(IconDrawables.flatasticSearch, IconDrawables.monoDelete);
                            validInput = true;
                        } else {
                            // Text matching neither pattern puts the cancel icon on the right;
                            // tapping it later shows the invalid-number toast.
                            DrawableVisibility.hideAll(IconDrawables.flatasticSearch, IconDrawables.monoDelete, IconDrawables.alertIcon);

                            searchBox.setCompoundDrawablesWithIntrinsicBounds(
                                    IconDrawables.flatasticSearch, null, IconDrawables.flatasticCancel, null);

                            DrawableVisibility.show(IconDrawables.flatasticCancel);
                            validInput = false;
                        }

                    } else {
                        // Empty text puts the alert icon on the right; clearSearch triggers this
                        // branch.
                        DrawableVisibility.hideAll(IconDrawables.flatasticSearch, IconDrawables.monoDelete, IconDrawables.flatasticCancel);
                        searchBox.setCompoundDrawablesWithIntrinsicBounds(
                                IconDrawables.flatasticSearch, null, IconDrawables.alertIcon, null);

                        DrawableVisibility.show(IconDrawables.alertIcon);
                        validInput = false;
                    }
                }

            });
        }

        /**
         * Restores the field-number hint; disable does not change the hint.
         */
        public static void enable() {
            searchBox.setEnabled(true);
            searchBox.setHint(R.string.string_EditText_Hint_EnterFieldNumber);
        }

        private static void addTouchListeners(final Activity activity) {
            // A tap on the left drawable starts the search when it is the shared flatasticSearch
            // instance. Every tap is reported as handled.
            LeftDrawableTouchListener leftDrawableListener = new LeftDrawableTouchListener(searchBox) {
                @Override
                public boolean onDrawableTouched(Drawable drawable) {
                    if (drawable.equals(IconDrawables.flatasticSearch)) {
                        ((MainActivity) activity).onClickFind(null);
                    }
                    return true;
                }
            };

            RightDrawableTouchListener rightDrawableTouchListener = new RightDrawableTouchListener(searchBox) {
                @Override
                public boolean onDrawableTouched(Drawable drawable) {
                    // Compared with the IconDrawables instances, which is why the watcher sets
                    // exactly those objects on the box.
                    if (drawable.equals(IconDrawables.monoDelete)) {
                        clearSearch();

                        // The delete icon empties the box, and also clears the six fields when
                        // allFieldsFilled reports true.
                        if (FieldViews.allFieldsFilled()) {
                            FieldViews.clearFields();
                        }
                    } else if (drawable.equals(IconDrawables.flatasticCancel)) {
                        CustomToast.getCancelToast(activity).showShort(R.string.message_InvalidCfn);
                    } else if (drawable.equals(IconDrawables.alertIcon)) {
                        CustomToast.getAlertToast(activity).showShort(R.string.message_EmptyCfn);
                    }

                    return true;
                }
            };

            // A view keeps only one touch listener, so both drawable listeners go through one
            // dispatcher, registered under their class names.
            TouchDispatcher dispatcher = new TouchDispatcher();
            dispatcher.addListener(LeftDrawableTouchListener.class.getName(), leftDrawableListener);
            dispatcher.addListener(RightDrawableTouchListener.class.getName(), rightDrawableTouchListener);
            searchBox.setOnTouchListener(dispatcher);
        }

        /**
         * Each listener reads the static searchBox, so bind must assign it before this runs, as it
         * does.
         */
        private static void setupListeners(Activity activity) {
            addTouchListeners(activity);
            addTextWatcher(activity);
            addEditorActionListener(activity);
        }

        public static void bind(Activity activity, View inflatedView) {
            //<editor-fold defaultstate="collapsed" desc="SearchBox">
            // bind views
            searchBox = inflatedView.findViewById(R.id.editText_Search);

            // setup filters
            InputFilter[] searchFilters = new InputFilter[2];

            // setFilters replaces any filters declared in the layout, so the character filter and
            // the length limit are set together.
            searchFilters[0] = InputHelper.alphanumericSymbolFilter;

            // limit length to 18 characters
            searchFilters[1] = InputHelper.lengthLimit(18);
            searchBox.setFilters(searchFilters);

            String searchButtonLabel = activity.getResources().getString(R.string.keyboardMappingEnter_Search);
            // The label is shown on the keyboard's action key, and KEYCODE_ENTER is the action id
            // that onEditorAction later receives.
            searchBox.setImeActionLabel(searchButtonLabel, KeyEvent.KEYCODE_ENTER);
//</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Listeners">
            setupListeners(activity);
            //</editor-fold>
        }

        /**
         * Only the enabled state changes; the text and hint stay as they are.
         */
        public static void disable() {
            searchBox.setEnabled(false);
        }
    }

}
