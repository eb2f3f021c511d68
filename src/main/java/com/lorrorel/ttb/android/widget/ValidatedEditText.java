/*
 * Combines a title, an auto-complete text field, an optional unit spinner, a read-only label, an
 * error icon and message, and a subtext into one form field, whose layout subclasses may swap
 * through getLayoutResource. The constructor reads styled attributes, and initView uses them to
 * configure the inflated field. Each edit goes through the text watcher, which marks the field
 * dirty and runs the added Validators. validate shows the first failure's message and notifies the
 * ValidateListener when validity flips or when a callback is forced. The read-only flags switch
 * between editor and label through updateViews, and the field saves its own state through
 * SavedState while keeping its children from saving theirs.
 */
package com.lorrorel.ttb.android.widget;

import static android.text.InputType.TYPE_CLASS_NUMBER;
import static android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;
import static app.dailylog.StringUtils.isAscii;
import static app.dailylog.StringUtils.isNullOrEmpty;
import static app.dailylog.StringUtils.needsNormalization;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.AutoCompleteHelper;
import com.lorrorel.ttb.android.R;
import app.resources.StyleableIds;

import java.text.DecimalFormatSymbols;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import app.dailylog.DecimalNormalizer;
import app.dailylog.StringUtils;
import app.dailylog.TextSplitter;
import app.dailylog.VinValidator;
import app.ui.util.ViewUtils;

/**
 * Text field with a title and built-in text validation.
 *
 * The layout used can be redefined by subclasses.
 */
public class ValidatedEditText
extends LinearLayout
{
    /**
     * Matches a single whitespace character or comma; truckNumberValidator rejects any text
     * containing one.
     */
    private static final Pattern delimiterPattern = Pattern.compile("[\\s,]");

    /**
     * Several implementations base getErrorResId on the input from their last validate call, so it
     * is meaningful only right after validate has failed.
     */
    public interface Validator
    {
        public boolean validate(String contents);
        public int getErrorResId();
    }

    /**
     * Empty or null text passes; otherwise every character must be ASCII. The instance is static
     * and shared, so inputValue holds the last text validated by any field using it, and
     * getErrorResId must follow that field's validate call.
     */
    public static final Validator asciiTextValidator = new Validator()
    {
        String inputValue;

        @Override
        public boolean validate(String contents)
        {
            inputValue = contents;
            return  isNullOrEmpty(contents) || isAscii(contents);
        }

        @Override
        public int getErrorResId()
        {
            // Chooses the accented-character message when the last input needs normalization,
            // otherwise the general non-ASCII message.
            if (needsNormalization(inputValue))
                return R.string.validation_accentedChar;
            else
                return R.string.validation_nonAsciiText;
        }
    };

    /**
     * Same check as asciiTextValidator, but reports the ELD-specific messages.
     */
    public static final Validator eldAsciiTextValidator = new Validator()
    {
        String inputValue;

        @Override
        public boolean validate(String contents)
        {
            inputValue = contents;
            return  isNullOrEmpty(contents) || isAscii(contents);
        }

        @Override
        public int getErrorResId()
        {
            if (needsNormalization(inputValue))
                return R.string.validation_nonEldAccentedChar;
            else
                return R.string.validation_nonEldNonAsciiText;
        }
    };

    /**
     * Fails over 20 characters, and fails when no letter or digit remains after stripping; for
     * example "--" fails while "A-1" passes.
     */
    public static final Validator driversLicenseValidator = new Validator()
    {
        @Override
        public boolean validate(String contents)
        {
            if (contents.length() > 20)
            {
                return false;
            }

            return !StringUtils.stripNonAlphanumeric(contents).isEmpty();
        }

        @Override
        public int getErrorResId()
        {
            return R.string.validation_invalidDriversLicense;
        }
    };

    /**
     * Accepts at most 10 characters with no space or comma, so "AB12" passes and "AB 12" fails.
     * The remembered input lets getErrorResId tell a length error from a character error.
     */
    public static final Validator truckNumberValidator = new Validator()
    {
        String inputValue;

        @Override
        public boolean validate(String contents)
        {
            inputValue = contents;
            if (contents.length() > 10)
            {
                return false;
            }

            return !delimiterPattern.matcher(contents).find();
        }

        @Override
        public int getErrorResId()
        {
            if (inputValue.length() > 10)
            {
                return R.string.newTruck_truckNumberLengthError;
            }
            return R.string.newTruck_truckNumberCharactersError;
        }
    };

    public static final Validator emailValidator = new Validator()
    {
        @Override
        public int getErrorResId()
        {
            return R.string.changeEmail_emailInvalidTitle;
        }

        @Override
        public boolean validate(String contents)
        {
            return TextSplitter.isValidEmail(contents);
        }
    };

    public static final Validator emailListValidator = new Validator()
    {
        @Override
        public int getErrorResId()
        {
            return R.string.changeEmail_emailInvalidTitle;
        }

        @Override
        public boolean validate(String contents)
        {
            String[] emails = contents.split(";");
            boolean valid = true;
            for (String email : emails)
            {
                // Checks every entry even after one fails; the result is true only when all
                // entries are valid.
                valid &= TextSplitter.isValidEmail(email.trim());
            }
            return valid;
        }
    };

    /**
     * Accepts 4 to 60 characters inclusive. A stored length below 4 selects the too-short message,
     * and any other length selects the too-long one.
     */
    public static final Validator commentValidator = new Validator()
    {
        String anomalyInput;

        @Override
        public int getErrorResId()
        {
            return ((anomalyInput == null ? 0 : anomalyInput.length())  < 4) ? R.string.dailyLogInspectFmcsa_commentTooShort :
                R.string.dailyLogInspectFmcsa_commentTooLong;
        }

        @Override
        public boolean validate(String contents)
        {
            // Null fails without updating anomalyInput, so the error message then reflects the
            // previous input.
            if (contents == null) { return false; }

            anomalyInput = contents;

            return (contents.length() >= 4 && contents.length() <= 60);
        }
    };

    /**
     * Same 4-to-60 rule as commentValidator, with event-note messages.
     */
    public static final Validator eventNoteValidator = new Validator()
    {
        String noteInput;

        @Override
        public int getErrorResId()
        {
            return ((noteInput == null ? 0 : noteInput.length()) < 4) ? R.string.validation_event_noteTooShort : R.string.validation_event_noteTooLong;
        }

        @Override
        public boolean validate(String contents)
        {
            if (contents == null) { return false; }

            noteInput = contents;
            return contents.length() >= 4 && contents.length() <= 60;
        }
    };

    /**
     * Empty text passes; any other text must satisfy VinValidator and be exactly 17 characters
     * long.
     */
    public static final Validator vinValidator = new Validator()
    {
        @Override
        public int getErrorResId()
        {
            return R.string.validation_header_truckVinInvalid;
        }

        @Override
        public boolean validate(String contents)
        {
            boolean valid = true;

            if (isNullOrEmpty(contents))
            {
                return valid;
            }

            VinValidator vinValidator = new VinValidator(contents);

            valid &= vinValidator.isValid();

            valid &= (contents.length() == 17);

            return valid;
        }
    };

    public static interface ValidateListener
    {
        public void onValidated();
    }

    private InstantAutoComplete editText;
    private TextView titleView;
    private TextView readOnlyView;
    private OurSpinner unitSpinner;
    private TextView errorText;
    private ImageView errorIcon;
    private TextView subtextView;

    private String title = null;
    private String defaultError = null;
    private String hint = null;
    private int inputType = 0;
    private int lines = 0;
    private int maxLines = 0;
    private int imeOptions = 0;
    private boolean singleLine = false;
    private int ems = 0;
    private int minEms = 0;

    /**
     * textReadOnly hides the editor and unitReadOnly hides the spinner; either one shows
     * readOnlyView.
     */
    private boolean textReadOnly = false;
    private boolean unitReadOnly = false;
    private boolean hasUnitSpinner = false;
    private String readOnlyUnitText;
    /**
     * Last value passed to setText; typing does not update it, and updateReadOnlyText displays it.
     */
    private String text;

    /**
     * The watcher sets this on every text change; setText detaches the watcher, so text set in
     * code leaves it unchanged.
     */
    private boolean dirty = false;
    private boolean valid = false;
    private boolean allowEmpty = true;
    /**
     * Controls only the message; the icon depends on valid and textReadOnly alone.
     */
    private boolean showError = false;

    private ValidateListener validateListener = null;
    /**
     * Held in a HashSet, so adding the same validator twice keeps one copy, and validators do not
     * run in the order they were added.
     */
    private Set<Validator> validators = new HashSet<Validator>();
    /**
     * Stays -1 until setAdapterResource stores an array id for applyAdapter to reattach.
     */
    private int adapterId = -1;

    private final AutoCompleteHelper appServices = OurApplication.getAutoCompleteHelper();

    public ValidatedEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Each attribute is read by index from the StyleableIds array. A missing integer attribute
        // yields 0, which initView treats as leaving that setting alone.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.validatedEditTextAttrs);

        title = attributes.getString(10);
        defaultError = attributes.getString(8);
        hint = attributes.getString(0);
        inputType = attributes.getInteger(7, 0);
        lines = attributes.getInteger(2, 0);
        maxLines = attributes.getInteger(1, 0);
        imeOptions = attributes.getInteger(6, 0);
        singleLine = attributes.getBoolean(5, false);
        allowEmpty = attributes.getBoolean(9, true);
        ems = attributes.getInteger(3, 0);
        minEms = attributes.getInteger(4, 0);

        // Returns the TypedArray to the framework, so it must come after the last read.
        attributes.recycle();

        // By this point the field initializers, including textWatcher, have run, so initView can
        // register the watcher.
        initView(context);
    }

    /**
     * Keeps arrayId so applyAdapter can attach the same adapter again later.
     */
    public void setAdapterResource(Context context, int arrayId)
    {
        adapterId = arrayId;
        editText.setAdapter(appServices.createAdapter(context, arrayId));
    }

    protected int getLayoutResource()
    {
        return R.layout.validated_edit_text;
    }

    protected void initView(Context context)
    {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates into this view, so the lookups below find the children of whichever layout
        // getLayoutResource returns.
        inflater.inflate(getLayoutResource(), this);

        titleView = (TextView) findViewById(R.id.validatedEditText_titleTextView);
        editText = (InstantAutoComplete) findViewById(R.id.validatedEditText_editText);
        readOnlyView = (TextView) findViewById(R.id.validatedEditText_readOnlyText);
        subtextView = (TextView) findViewById(R.id.validatedEditText_subtext);
        unitSpinner = (OurSpinner) findViewById(R.id.validatedEditText_unitSpinner);
        // The spinner stays hidden until setUnitSpinnerAdapter gives it an adapter; the null check
        // lets a layout leave it out.
        if (unitSpinner != null) unitSpinner.setVisibility(GONE);
        errorIcon = (ImageView) findViewById(R.id.validatedEditText_errorIcon);
        errorText = (TextView) findViewById(R.id.validatedEditText_errorText);

        titleView.setText(title);
        errorText.setText(defaultError);

        if (hint != null)
        {
            editText.setHint(hint);
        }

        if (inputType != 0)
        {
            editText.setInputType(inputType);
        }

        if (lines != 0)
        {
            editText.setLines(lines);
        }

        if (maxLines != 0)
        {
            editText.setMaxLines(maxLines);
        }

        if (imeOptions != 0)
        {
            ViewUtils.setMaxLength(editText, imeOptions);
        }

        editText.setSingleLine(singleLine);

        if (ems != 0)
        {
            editText.setEms(ems);
        }

        if (minEms != 0)
        {
            editText.setMinEms(minEms);
        }

        // From here on, every change to the editor marks the field dirty and revalidates it.
        editText.addTextChangedListener(textWatcher);

        // Only fields whose inputType carries both the number class and the decimal flag get the
        // numeric key listener.
        if (hasDecimalFlags())
        {
            // Don't let user input more than one decimal point
            refreshKeyListener();
        }
    }

    public void updateViews()
    {
        editText.setVisibility(textReadOnly ? GONE : VISIBLE);

        // The label shows when either part is read-only; updateReadOnlyText decides which parts it
        // contains.
        boolean showReadOnly = textReadOnly || unitReadOnly;
        readOnlyView.setVisibility(showReadOnly ? VISIBLE : GONE);

        if (unitSpinner != null)
        {
            // The spinner appears only when an adapter was set and the unit is editable.
            unitSpinner.setVisibility(unitReadOnly || !hasUnitSpinner ? GONE : VISIBLE);

        }

        updateErrorVisibility();
        updateReadOnlyText();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // State that this class did not produce goes straight to the superclass.
        if (!(state instanceof SavedState))
        {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());

        textReadOnly = ss.textReadOnly;
        unitReadOnly = ss.unitReadOnly;
        hasUnitSpinner = ss.hasUnitSpinner;
        // The saved slot named valid carries the dirty flag: onSaveInstanceState writes dirty into
        // it, and it is read back into dirty here.
        dirty = ss.valid;
        allowEmpty = ss.allowEmpty;
        readOnlyUnitText = ss.unitText;

        // setText restores the text, refreshes the decimal key listener and reruns validation, but
        // it does not set dirty.
        setText(ss.text);

        if (unitSpinner != null)
        {
            unitSpinner.setSelection(ss.spinnerPosition);
        }
        // Forcing the callback lets the listener see the restored validity even when it matches
        // the value from before the restore.
        validate(true);
        updateViews();
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        // getText() saves the editor's live text, not the text field.
        return new SavedState(
                super.onSaveInstanceState(), textReadOnly, unitReadOnly, hasUnitSpinner, dirty,
                allowEmpty, readOnlyUnitText, getText(), unitSpinner == null ? AdapterView.INVALID_POSITION : unitSpinner.getSelectedItemPosition()
        );
    }

    /**
     * Runs the validators on the editor's current text and returns whether they all passed. The
     * listener is called only when the result differs from the previous one or forceCallback is
     * true; for example, false then true fires it, and true then true does not.
     */
    public boolean validate(boolean forceCallback)
    {
        boolean oldValue = valid;

        valid = true;
        String text = editText.getText().toString();

        // Empty text with allowEmpty set skips the validators; the message shows only when a
        // defaultError was configured.
        if (isNullOrEmpty(text) && allowEmpty)
        {
            errorText.setText(defaultError);
            showError = !isNullOrEmpty(defaultError);
            valid = false;
        }
        else
        {
            // Stops at the first failing validator, whose message replaces the error text; which
            // validator fails first follows HashSet iteration order.
            for (Validator validator : validators)
            {
                if (!(valid &= validator.validate(text)))
                {
                    showError = true;
                    errorText.setText(validator.getErrorResId());
                    break;
                }
            }
        }

        // Runs before the listener, so visibility already matches the new result when the listener
        // is notified.
        updateErrorVisibility();
        if (oldValue != valid || forceCallback)
        {
            if (validateListener != null)
            {
                validateListener.onValidated();
            }
        }

        return valid;
    }

    private void updateErrorVisibility()
    {
        // The icon shows for any invalid editable field; the message also needs showError.
        boolean showIcon = !valid && !textReadOnly;
        errorIcon.setVisibility(showIcon ? VISIBLE : GONE);

        boolean showText = showError && showIcon;
        errorText.setVisibility(showText ? VISIBLE : GONE);
    }

    /**
     * Sets the editText to readonly mode
     */
    public void setReadOnly(boolean readOnly)
    {
        this.textReadOnly = readOnly;
        this.unitReadOnly = readOnly;
        updateViews();
    }

    public void setTextReadOnly(boolean readOnly)
    {
        this.textReadOnly = readOnly;
        updateViews();
    }

    public void setUnitReadOnly(boolean readOnly)
    {
        this.unitReadOnly = readOnly;
        updateViews();
    }

    public void setReadOnlyUnitText(String unitText)
    {
        this.readOnlyUnitText = unitText;
        updateReadOnlyText();
    }

    public EditText getEditText()
    {
        return editText;
    }

    public OurSpinner getUnitSpinner()
    {
        return unitSpinner;
    }

    public boolean isDirty()
    {
        return dirty;
    }

    public String getText()
    {
        return editText.getText().toString();
    }

    /**
     * Decimal text is normalized first. The watcher is removed around the editor's setText so text
     * set in code does not mark the field dirty; the field is still validated at the end.
     */
    public void setText(String text)
    {
        if (hasDecimalFlags())
        {
            text = DecimalNormalizer.normalize(text);
        }

        editText.removeTextChangedListener(textWatcher);

        editText.setText(text);
        editText.addTextChangedListener(textWatcher);
        // Stored for updateReadOnlyText, which reads this copy rather than the editor.
        this.text = text;

        if (hasDecimalFlags())
        {
            refreshKeyListener();
        }
        updateReadOnlyText();
        validateNow();
    }

    public void removeTitle()
    {
        removeView(titleView);
    }

    public void applyAdapter()
    {
        // Uses the adapterId stored by setAdapterResource, which is -1 if none was set.
        appServices.attachAdapter(editText, adapterId);
    }

    public boolean validateNow()
    {
        return validate(false);
    }

    public void setOnEditTextFocusListener(OnFocusChangeListener onFocusChangeListener)
    {
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener)
    {
        editText.setOnEditorActionListener(listener);
    }

    public void setOnValidateListener(ValidateListener listener)
    {
        this.validateListener = listener;
    }

    public void addValidator(Validator validator)
    {
        validators.add(validator);
    }

    public void setUnitSpinnerAdapter(SpinnerAdapter adapter)
    {
        // Marks the spinner as present, so updateViews keeps it visible unless the unit is
        // read-only.
        hasUnitSpinner = true;
        unitSpinner.setVisibility(VISIBLE);
        unitSpinner.setAdapter(adapter);
    }

    private void updateReadOnlyText()
    {
        // Builds "text unit" from the read-only parts. For example, "120" and "km" with both
        // read-only give "120 km"; with only the unit read-only the label is "km".
        boolean hasText = !isNullOrEmpty(text);
        boolean hasUnit = !isNullOrEmpty(readOnlyUnitText);

        boolean showText = textReadOnly && hasText;
        boolean showUnit = unitReadOnly && hasUnit;

        String fullText = "";

        if (showText)
        {
            fullText += text;
        }

        if (showText && showUnit)
        {
            fullText += " ";
        }

        if (showUnit)
        {
            fullText += readOnlyUnitText;
        }

        ViewUtils.setTextOrNone(readOnlyView, fullText);
    }

    private boolean hasDecimalFlags()
    {
        // Both bits must be set: TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL passes, while
        // TYPE_CLASS_NUMBER alone fails.
        return (inputType & (TYPE_NUMBER_FLAG_DECIMAL | TYPE_CLASS_NUMBER))
                == (TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL);
    }

    private void refreshKeyListener()
    {
        String input = editText.getText().toString();
        char decSep = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        // Either '.' or the locale's separator counts, because the key listener accepts both as
        // input.
        boolean containsDecimal = input.indexOf('.') != -1 ||
                input.indexOf(decSep) != -1;
        // Once the text holds a decimal point, the new listener rejects another one; deleting the
        // point lets the next refresh accept one again.
        editText.setKeyListener(new NumericKeyListener(!containsDecimal));
    }

    public void setSubtext(int resId)
    {
        subtextView.setText(resId);
        subtextView.setVisibility(VISIBLE);
    }

    public void setUnitSelection(int position)
    {
        unitSpinner.setSelection(position);
    }

    /**
     * Accepts only digits, plus '.' and the default locale's decimal separator when acceptsDecimal
     * is true; in a locale using ',' the accepted set is "0123456789.,".
     */
    public class NumericKeyListener extends DigitsKeyListener
    {
        private boolean acceptsDecimal;

        public NumericKeyListener(boolean acceptsDecimal)
        {
            this.acceptsDecimal = acceptsDecimal;
        }

        @Override protected char[] getAcceptedChars() {
            char decSep = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            String chars = "0123456789";
            if (acceptsDecimal)
            {
                chars += ".";
                if (decSep != '.')
                {
                    chars += decSep;
                }
            }
            return chars.toCharArray();
        }

        /**
         * Reports the numeric decimal input type so the keyboard stays numeric.
         */
        @Override
        public int getInputType() { return TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL; }
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container)
    {
        // Restores only this view's own state; children such as the editor and spinner are
        // restored from SavedState in onRestoreInstanceState rather than by their IDs.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container)
    {
        // Children's state is not saved separately, because SavedState holds what the view needs
        // to restore them.
        dispatchFreezeSelfOnly(container);
    }

    /**
     * This is used to hold the things we need to save/restore ourselves.
     */
    private static class SavedState
    extends BaseSavedState
    {
        private final boolean textReadOnly;
        private final boolean unitReadOnly;
        private final boolean hasUnitSpinner;
        private final boolean valid;
        private final boolean allowEmpty;
        private final String text;
        private final int spinnerPosition;
        private final String unitText;

        public SavedState(
                Parcelable superState, boolean textReadOnly, boolean unitReadOnly,
                boolean hasUnitSpinner, boolean valid, boolean allowEmpty, String unitText,
                String text, int spinnerPosition)
        {
            super(superState);
            this.textReadOnly = textReadOnly;
            this.unitReadOnly = unitReadOnly;
            this.hasUnitSpinner = hasUnitSpinner;
            this.valid = valid;
            this.allowEmpty = allowEmpty;
            this.unitText = unitText;
            this.text = text;
            this.spinnerPosition = spinnerPosition;
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>()
                {
                    @Override
                    public SavedState createFromParcel(Parcel in)
                    {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size)
                    {
                        return new SavedState[size];
                    }
                };

        /**
         * Reads a boxed Boolean written by writeValue and turns a null into false.
         */
        private boolean readFlag(Parcel in, ClassLoader loader)
        {
            Boolean flag = (Boolean)in.readValue(loader);
            if (flag == null) return false;
            else return flag;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeValue(textReadOnly);
            dest.writeValue(unitReadOnly);
            dest.writeValue(hasUnitSpinner);
            dest.writeValue(valid);
            dest.writeValue(allowEmpty);
            dest.writeString(unitText);
            dest.writeString(text);
            dest.writeInt(spinnerPosition);
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one order
         * without the other misreads every later field.
         */
        public SavedState(Parcel in)
        {
            super(in);
            final ClassLoader loader = SavedState.class.getClassLoader();
            textReadOnly = readFlag(in, loader);
            unitReadOnly = readFlag(in, loader);
            hasUnitSpinner = readFlag(in, loader);
            valid = readFlag(in, loader);
            allowEmpty = readFlag(in, loader);
            unitText = in.readString();
            text = in.readString();
            spinnerPosition = in.readInt();
        }
    }

    private final TextWatcher textWatcher = new TextWatcher()
    {

        @Override public void afterTextChanged(Editable s)
        {
            // Refreshes after each edit, so a decimal point becomes acceptable or not as the text
            // changes.
            if (hasDecimalFlags())
            {
                refreshKeyListener();
            }
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Any change reaching the watcher, typed or pasted, marks the field dirty and
            // revalidates it.
            dirty = true;
            validateNow();
        }
    };

    /** Set on a field that holds an amount of money, which is shown and normalized as currency. */
    private boolean currency = false;

    public void setCurrency(boolean currency)
    {
        this.currency = currency;
    }

    public boolean isCurrency()
    {
        return currency;
    }
}
