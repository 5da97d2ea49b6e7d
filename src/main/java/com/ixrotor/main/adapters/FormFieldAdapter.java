/*
 * Renders a list of FormSchema fields as text, numeric, text-area, phone or select inputs, writes
 * user choices back into each schema, and validates them. getItemViewType maps a schema's input
 * type name to an InputType value, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder binds the schema and wires up listeners. isValidInput writes an error string
 * into each schema and rebinds all rows, so each holder's setError displays it. getInputValues
 * then collects the selected values keyed by label. The context is captured in onCreateViewHolder,
 * so validation needs at least one row to have been created first.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.CpmlFormFieldSelectBinding;
import com.ixrotor.main.databinding.CpmlFormFieldTextAreaBinding;
import com.ixrotor.main.databinding.CpmlFormFieldTextBinding;
import com.ixrotor.main.databinding.CpmlFormPhoneFieldBinding;
import com.ixrotor.main.enums.InputType;
import com.talrinia.common.interfaces.OnCountryChangeListener;
import com.talrinia.common.interfaces.OnListItemSelected;
import com.talrinia.common.phonefield.Country;
import com.talrinia.common.ui.OptionsBottomSheet;
import com.talrinia.networking.models.FormSchema;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FormFieldAdapter extends RecyclerView.Adapter<FormFieldAdapter.FormFieldViewHolder> {
    private final ArrayList<FormSchema> formSchemas;
    /**
     * Taken from the parent in onCreateViewHolder; isValidInput and the select bottom sheet both
     * rely on it being set.
     */
    private Context mContext;


    public FormFieldAdapter(ArrayList<FormSchema> formSchemas) {
        this.formSchemas = formSchemas;
    }

    /**
     * Keys are field labels, so when two fields share a label only the later value is kept. Values
     * are whatever is stored as selected, which may be null.
     */
    public HashMap<String, String> getInputValues() {
        HashMap<String, String> formFieldValues = new HashMap<>();
        for (int i = 0; i < formSchemas.size(); i++) {
            formFieldValues.put(formSchemas.get(i).getLabel(), formSchemas.get(i).getSelectedValue());
        }
        return formFieldValues;
    }

    @Override
    public int getItemViewType(int position) {
        // An unknown type name gives -1, which onCreateViewHolder treats like plain text.
        InputType inputType = InputType.findEnum(formSchemas.get(position).getInputType());
        if (inputType != null)
            return inputType.getValue();
        return -1;
    }

    /**
     * Checks every field without stopping at the first failure, so all errors are set in one pass.
     * Phone and select fields count a value equal to the placeholder as empty. The full-name field
     * is identified by comparing its label with a localized hint string.
     */
    public boolean isValidInput() {
        boolean isFormValid = true;

        for (int i = 0; i < formSchemas.size(); i++) {
            FormSchema formField = formSchemas.get(i);
            // A phone field has three outcomes: missing, present but flagged invalid by the
            // schema's own check, or valid.
            if (formField.getInputType().equals(InputType.TYPE_PHONE_INPUT.getName())) {
                if (TextUtils.isEmpty(formField.getSelectedValue()) || formField.getSelectedValue().equals(formField.getPlaceholder())) {
                    isFormValid = false;
                    formField.setError(mContext.getString(R.string.error_cpml_form_phone_required));
                } else if (formField.isValidInput()) {
                    formField.setError(null);
                } else {
                    isFormValid = false;
                    formField.setError(mContext.getString(R.string.error_cpml_form_phone_invalid));
                }
            } else if (formField.getInputType().equals(InputType.TYPE_SELECT_OPTION.getName())) {
                if (TextUtils.isEmpty(formField.getSelectedValue()) || formField.getSelectedValue().equals(formField.getPlaceholder())) {
                    isFormValid = false;
                    formField.setError(mContext.getString(R.string.error_cpml_form_field_valid_please_select_option));
                } else {
                    formField.setError(null);
                }
            } else if (formField.getLabel().equals(mContext.getString(R.string.hint_cpml_form_full_name))) {
                if (TextUtils.isEmpty(formField.getSelectedValue())) {
                    isFormValid = false;
                    formField.setError(mContext.getString(R.string.error_cpml_form_name_required));
                } else {
                    formField.setError(null);
                }
            } else {
                if (TextUtils.isEmpty(formField.getSelectedValue()) || formField.getSelectedValue().equals(formField.getPlaceholder())) {
                    isFormValid = false;
                    formField.setError(mContext.getString(R.string.error_cpml_form_field_valid_input_required));
                } else {
                    formField.setError(null);
                }
            }
        }
        // Errors are stored in the schemas; this full rebind is what makes onBindViewHolder push
        // them to the screen.
        notifyDataSetChanged();
        return isFormValid;
    }

    @Override
    public FormFieldViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Overwritten on each creation, so all rows share one context.
        this.mContext = viewGroup.getContext();
        ViewDataBinding viewHolder;
        if (viewType == InputType.TYPE_TEXT_INPUT.getValue()) {
            viewHolder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cpml_form_field_text, viewGroup, false);
            return new TextFieldViewHolder(viewHolder.getRoot());
        } else if (viewType == InputType.TYPE_NUMERIC_INPUT.getValue()) {
            // Numeric fields reuse the text layout; any difference comes from the bound schema.
            viewHolder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cpml_form_field_text, viewGroup, false);
            return new TextFieldViewHolder(viewHolder.getRoot());
        } else if (viewType == InputType.TYPE_PHONE_INPUT.getValue()) {

            viewHolder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cpml_form_field_phone, viewGroup, false);
            return new PhoneFieldViewHolder(viewHolder.getRoot());
        } else if (viewType == InputType.TYPE_SELECT_OPTION.getValue()) {

            viewHolder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cpml_form_field_select, viewGroup, false);
            return new SelectFieldViewHolder(viewHolder.getRoot());
        } else if (viewType == InputType.TYPE_TEXT_AREA.getValue()) {

            viewHolder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cpml_form_field_text_area, viewGroup, false);
            return new TextAreaViewHolder(viewHolder.getRoot());
        }

        // Fallback for -1 and any other unmatched type.
        viewHolder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cpml_form_field_text, viewGroup, false);
        return new TextFieldViewHolder(viewHolder.getRoot());
    }


    @Override
    public int getItemCount() {
        return formSchemas != null ? formSchemas.size() : 0;
    }

    @Override
    public void onBindViewHolder(FormFieldViewHolder holder, final int position) {
        final FormSchema formField = formSchemas.get(position);
        holder.setError(formField.getError());

        // The last field gets the Done action. Earlier text and text-area fields get Next so the
        // keyboard moves on to the following field, while select and phone holders keep their
        // existing options.
        if (position == formSchemas.size() - 1) {
            holder.setImOptionDone();
        } else if (holder instanceof TextFieldViewHolder) {
            ((TextFieldViewHolder) holder).binding.textFiledEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        } else if (holder instanceof TextAreaViewHolder) {
            ((TextAreaViewHolder) holder).binding.inputAreaEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        if (holder instanceof TextFieldViewHolder) {
            ((TextFieldViewHolder) holder).binding.setFormFieldSchema(formField);
        } else if (holder instanceof TextAreaViewHolder) {
            ((TextAreaViewHolder) holder).binding.setFormFieldSchema(formField);
        } else if (holder instanceof SelectFieldViewHolder) {
            final SelectFieldViewHolder holderFieldTypeText = (SelectFieldViewHolder) holder;
            holderFieldTypeText.binding.setFormFieldSchema(formField);

            // The bottom sheet opens at the current value's index, which is -1 when the value is
            // not in the list. The chosen entry is written into the schema as its selected value.
            holderFieldTypeText.binding.selectEt.setOnClickListener(view -> new OptionsBottomSheet(mContext, formField.getLabel(), formField.getValues(), formField.getValues().indexOf(formField.getSelectedValue()), new OnListItemSelected() {
                @Override
                public void onItemSelected(int index) {
                    holderFieldTypeText.binding.setFormFieldSchema(formField);
                    formField.setSelectedValue(formField.getValues().get(index));
                }
            }, 0).show());
        } else if (holder instanceof PhoneFieldViewHolder) {
            final PhoneFieldViewHolder holderFieldTypeText = (PhoneFieldViewHolder) holder;
            holderFieldTypeText.binding.setFormFieldSchema(formField);

            // Holders are recycled, so the old watcher is removed first. This keeps it from firing
            // for a field the holder no longer shows and stops watchers from piling up.
            if (holderFieldTypeText.phoneWatcher != null) {
                holderFieldTypeText.binding.phoneEt.getEditText().removeTextChangedListener(holderFieldTypeText.phoneWatcher);
            }
            holderFieldTypeText.phoneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit pushes the phone view's own validity into the schema, which
                    // isValidInput later consults.
                    formField.isInputValidInput(holderFieldTypeText.binding.phoneEt.isValid());
                }
            };
            holderFieldTypeText.binding.phoneEt.getEditText().addTextChangedListener(holderFieldTypeText.phoneWatcher);
            holderFieldTypeText.binding.phoneEt.setOnCountryChangeListener(new OnCountryChangeListener() {
                @Override
                public void onCountryChanged(String code, Country country) {
                    String oldCode = formField.getSelectedValue();
                    // The chosen country's code becomes the field's selected value.
                    formField.setSelectedValue(code);
                }

                @Override
                public void onCountryCodeTap() {

                }
            });
        }

    }

    /**
     * Common base so that onBindViewHolder can set errors and the Done action without knowing the
     * field type.
     */
    abstract static class FormFieldViewHolder extends RecyclerView.ViewHolder {
        FormFieldViewHolder(View itemView) {
            super(itemView);
        }

        abstract void setError(String error);

        public abstract void setImOptionDone();
    }

    public static class TextAreaViewHolder extends FormFieldViewHolder {
        CpmlFormFieldTextAreaBinding binding;

        TextAreaViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void setError(String error) {
            binding.etInputArea.setError(error);
        }

        @Override
        public void setImOptionDone() {
            binding.inputAreaEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    public static class TextFieldViewHolder extends FormFieldViewHolder {
        CpmlFormFieldTextBinding binding;

        TextFieldViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        void setError(String error) {
            binding.etTextField.setError(error);
        }

        @Override
        public void setImOptionDone() {
            binding.textFiledEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    public static class SelectFieldViewHolder extends FormFieldViewHolder {
        CpmlFormFieldSelectBinding binding;

        SelectFieldViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void setError(String error) {
            binding.etFormFieldSelect.setError(error);
        }

        /**
         * Leaves the IME options unchanged; select rows open a bottom sheet on tap.
         */
        @Override
        public void setImOptionDone() {

        }
    }

    public static class PhoneFieldViewHolder extends FormFieldViewHolder {
        CpmlFormPhoneFieldBinding binding;
        /**
         * Kept on the holder so the next bind can remove it before adding a new one.
         */
        TextWatcher phoneWatcher;

        PhoneFieldViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Besides setting the text error, asks the phone view to show its own validity. Any
         * exception from that call is printed and otherwise ignored.
         */
        void setError(String error) {
            binding.phoneTextinput.setError(error);
            try {
                binding.phoneEt.isValid(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Leaves the phone view's IME options unchanged.
         */
        @Override
        public void setImOptionDone() {

        }


    }

}
