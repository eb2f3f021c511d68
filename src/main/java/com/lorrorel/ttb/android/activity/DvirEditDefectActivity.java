/*
 * Lets the user add or edit a single defect within one inspection category, and returns the choice
 * to the launching screen. onCreate reads the schedule, category and defect ids and the remarks
 * from the launching intent, then builds the category. Missing or empty remarks put the screen
 * into add mode. The defect picker is started through ActivityNavigator, and its answer comes back
 * in onActivityResult, which replaces the selected defect. The done button is re-evaluated at
 * startup, on each remarks edit and after each picker result. Every exit except cancel and back
 * sets RESULT_OK with the category id, plus either the defect and trimmed remarks, nothing more
 * (remove), or a not-applicable flag.
 */
package com.lorrorel.ttb.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.model.SelectionListItemData;

import app.dialogs.CancelOnClickListener;
import app.inspection.DvirCategory;
import app.inspection.DvirCategoryBuilder;
import app.inspection.DvirDefect;
import app.logging.AppLog;
import androidx.appcompat.content.res.AppCompatResources;
import app.dailylog.StringUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class DvirEditDefectActivity extends OurActivity
{
    private TextWatcher remarksWatcher = null;
    private ImageView severityImage = null;
    private Button selectDefectButton = null;
    private View remarkLayout = null;
    private EditText remarksEditText = null;
    private TextView enteredByLabel = null;
    private Button doneButton = null;

    /**
     * Decided only by whether the remarks extra is null or empty, not by the defect id, so an edit
     * launched with empty remarks gets the add title, the add label and no remove button.
     */
    private boolean addMode = true;
    private DvirCategory category = null;
    /**
     * Stays null until a positive defect id arrives in the intent or the picker returns an index.
     */
    private DvirDefect defect = null;

    public DvirEditDefectActivity()
    {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT));
    }

    @Override
    protected void onCreate(Bundle saved)
    {
        Intent intent;
        int  scheduleId, categoryId, defectId;

        super.onCreate(saved);
        setContentView(R.layout.dvir_edit_defect);

        intent = getIntent();
        // Each id falls back to -1 when the extra is absent.
        scheduleId = intent.getIntExtra("com.lorrorel.ttb.fcinspect.schedule", -1);
        categoryId = intent.getIntExtra("com.lorrorel.ttb.fcinspect.category", -1);
        defectId = intent.getIntExtra("com.lorrorel.ttb.fcinspect.defect", -1);
        String remarksText = intent.getStringExtra("com.lorrorel.ttb.fcinspect.remarks");
        addMode = StringUtils.isNullOrEmpty(remarksText);

        category = DvirCategoryBuilder.from(this).category(scheduleId, categoryId).build();
        // Zero, negative and the -1 default all leave the defect null, so the screen opens with
        // nothing selected.
        if (defectId > 0)
        {
            defect = category.getDefect(defectId);
        }

        if (addMode)
        {
            setTitle(R.string.dvirEditDefect_addTitle);
        }
        else
        {
            setTitle(R.string.dvirEditDefect_editTitle);
        }

        TextView categoryLabel = (TextView) findViewById(R.id.dvirEditDefect_categoryLabel);
        categoryLabel.setText(category.getName());

        severityImage = (ImageView) findViewById(R.id.dvirEditDefect_defectSeverityImage);

        selectDefectButton = (Button) findViewById(R.id.dvirEditDefect_selectDefectButton);
        Drawable dropDownIcon = AppCompatResources.getDrawable(this,
                                                      R.drawable.ic_dropdown_white);
        selectDefectButton.setCompoundDrawablesWithIntrinsicBounds(null, null, dropDownIcon, null);
        selectDefectButton.setOnClickListener(this::onSelectDefectClick);

        ImageButton naButton = (ImageButton) findViewById(R.id.dvirEditDefect_notApplicableButton);
        naButton.setOnClickListener(this::onNotApplicableClick);

        remarkLayout = findViewById(R.id.dvirEditDefect_remarkLayout);
        // Hidden until showSelectedDefect reveals it, so in add mode the remarks area first
        // appears after a pick.
        remarkLayout.setVisibility(View.GONE);

        remarksWatcher = new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                // intentionally blank
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // intentionally blank
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Each edit re-runs the done-button check, so typing or clearing remarks toggles
                // it immediately.
                onRemarksChanged(DvirEditDefectActivity.this);
            }
        };

        remarksEditText = (EditText) findViewById(R.id.dvirEditDefect_remarksEditText);
        remarksEditText.addTextChangedListener(remarksWatcher);

        // set the initial remarks text
        if (!StringUtils.isNullOrEmpty(remarksText))
        {
            // Only reached with non-empty remarks, which is exactly edit mode.
            remarksEditText.setText(remarksText);
        }

        // placeholder; hidden until a defect is shown
        enteredByLabel = (TextView) findViewById(R.id.dvirEditDefect_enteredByLabel);
        enteredByLabel.setText("");
        enteredByLabel.setVisibility(View.GONE);

        Button button = (Button) findViewById(R.id.dvirEditDefect_cancelButton);
        button.setOnClickListener(this::onCancelClick);

        button = (Button) findViewById(R.id.dvirEditDefect_removeDefectButton);
        button.setOnClickListener(this::onRemoveClick);
        // In add mode the remove button is hidden, so the category-only result can only be sent
        // while editing.
        if (addMode)
        {
            button.setVisibility(View.GONE);
        }

        doneButton = (Button) findViewById(R.id.dvirEditDefect_doneButton);
        if (addMode)
        {
            doneButton.setText(getResources().getString(R.string.dvirEditDefect_doneButtonAddDefect));
        }
        else
        {
            doneButton.setText(getResources().getString(R.string.dvirEditDefect_doneButtonSave));
        }
        doneButton.setOnClickListener(this::onDoneClick);

        // initialize the screen from the defect selection
        if (defect != null)
        {
            showSelectedDefect();
        }

        // Runs last so the enabled state reflects both the preset defect and the preset remarks.
        updateDoneButton();
    }

    @Override
    public void onBackPressed()
    {
        // finish follows the default back handling, and no result is set on this path.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result)
    {
        super.onActivityResult(requestCode, resultCode, result);
        // 38: result of the defect picker
        if (requestCode == 38)
        {
            if (resultCode == RESULT_OK && result != null)
            {
                SelectionActivity.IntentExtras selResult = result.getParcelableExtra("com.lorrorel.ttb.selectionActivity");
                if (selResult == null)
                {
                    AppLog.warn("TT-DvirEditDefect", "Unexpected empty selection result");
                }
                else
                {
                    // The key matches the one passed to startSelection in showDefectPicker, so
                    // results from any other selection key leave the defect unchanged.
                    if (StringUtils.equalsNullSafe(selResult.getKey(), "defect"))
                    {
                        // The index is a position in category.getDefects(), in the order
                        // showDefectPicker listed them; for example, index 2 picks the third
                        // defect. An index of -1 keeps the previous selection, which is then shown
                        // again.
                        if (selResult.getIndex() != -1)
                        {
                            this.defect = category.getDefects().get(selResult.getIndex());
                        }
                        showSelectedDefect();
                    }
                    // Runs for every non-null selection result, whatever its key.
                    updateDoneButton();
                }
            }
        }
    }

    /**
     * Builds one row per defect, in category order, so a returned index maps straight back into
     * getDefects().
     */
    private void showDefectPicker()
    {
        List<SelectionListItemData> defectSelections = new ArrayList<>();

        for (DvirDefect defect : category.getDefects())
        {
            String label = defect.getName();

            int imageId;
            // The picker rows use the same major and minor icons that showSelectedDefect puts in
            // severityImage.
            if (defect.isMajor())
            {
                imageId = R.drawable.ic_defect_major;
            }
            else
            {
                imageId = R.drawable.ic_defect_minor;
            }
            defectSelections.add(new SelectionListItemData(label, imageId));
        }

        ActivityNavigator.startSelection(this,
                                                 "defect",
                                                 getString(R.string.dvirEditDefect_selectDefect),
                                                 defectSelections);
    }

    private void showSelectedDefect()
    {
        // Guards the index -1 case in onActivityResult when nothing was chosen before.
        if (defect == null)
        {
            return;
        }

        selectDefectButton.setText(defect.getName());

        if (defect.isMajor())
        {
            severityImage.setImageResource(R.drawable.ic_defect_major);
        }
        else
        {
            severityImage.setImageResource(R.drawable.ic_defect_minor);
        }

        remarkLayout.setVisibility(View.VISIBLE);
        // The label is only made visible here; its text stays empty.
        enteredByLabel.setVisibility(View.VISIBLE);
    }

    private void updateDoneButton()
    {
        // Both conditions are needed. For example, a chosen defect with remarks "" gives false,
        // and the same defect with remarks "bent" gives true. The non-short-circuit & evaluates
        // both sides every time.
        boolean enable = defect != null & !StringUtils.isNullOrEmpty(remarksEditText.getText());
        ViewUtils.setEnabledWithAlpha(doneButton, enable);
    }

    private void onSelectDefectClick(View view)
    {
        showDefectPicker();
    }

    private void onNotApplicableClick(View view)
    {
        showNotApplicableDialog();
    }

    private void showNotApplicableDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_dialog_alert__holo_dark);
        builder.setTitle(R.string.dvirEditDefect_setNaDescription);

        // Confirming sends the not-applicable result and closes the screen. The negative button
        // uses the shared cancel listener, and the dialog can also be dismissed with back.
        builder.setPositiveButton(R.string.confirm, this::onNotApplicableConfirmed);
        builder.setNegativeButton(R.string.inspectionLogDaysDialog_cancel, CancelOnClickListener.INSTANCE);

        builder.setCancelable(true).show();
    }

    private void onNotApplicableConfirmed(DialogInterface dialog, int which)
    {
        returnNotApplicable();
    }

    private void onCancelClick(View view)
    {
        // Closes without calling setResult, so the caller gets no extras from this path.
        finish();
    }

    private void onRemoveClick(View view)
    {
        returnCategoryOnly();
    }

    private void onDoneClick(View view)
    {
        returnDefect();
    }

    /**
     * Static entry point used by the anonymous TextWatcher, which reaches the activity through
     * DvirEditDefectActivity.this.
     */
    static void onRemarksChanged(DvirEditDefectActivity activity)
    {
        activity.updateDoneButton();
    }

    /**
     * Sends the category id with no defect or remarks extras, which marks the defect as removed
     * for the caller.
     */
    private void returnCategoryOnly()
    {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("com.lorrorel.ttb.fcinspect.category", category.getId());

        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void returnDefect()
    {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("com.lorrorel.ttb.fcinspect.category", category.getId());
        // Dereferences defect, so this path relies on a defect having been set.
        returnIntent.putExtra("com.lorrorel.ttb.fcinspect.defect", defect.getId());
        // Remarks are trimmed before returning; "  cracked lens  " becomes "cracked lens".
        returnIntent.putExtra("com.lorrorel.ttb.fcinspect.remarks", remarksEditText.getText().toString().trim());

        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void returnNotApplicable()
    {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("com.lorrorel.ttb.fcinspect.category", category.getId());
        // The true notApplicable flag, with no defect id, tells the caller the whole category was
        // marked not applicable.
        returnIntent.putExtra("com.lorrorel.ttb.fcinspect.notApplicable", true);

        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
