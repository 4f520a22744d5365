/*
 * Converts an amount between currencies using the rates file bundled in the assets. onCreate calls
 * loadRates before building the adapter because the adapter, shared by both spinners, shows the
 * names list that loadRates fills. A spinner position is therefore also the index into rates. The
 * button then reads the amount and the two positions and converts through the base currency.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tools.box.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.ToastUtil;

/**
 * 汇率换算: an amount in one currency converted to another with the rates of assets/rates.json
 * (units of each currency for one unit of the base currency).
 */
public class HuiLvConversionActivity extends AppCompatActivity {

    /**
     * Parallel lists in file order: index i of names and index i of rates describe the same
     * currency.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Double> rates = new ArrayList<>();
    private EditText amountInput;
    private Spinner fromSpinner;
    private Spinner toSpinner;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huilv);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("汇率换算");
        amountInput = findViewById(R.id.amountInput);
        fromSpinner = findViewById(R.id.fromSpinner);
        toSpinner = findViewById(R.id.toSpinner);
        resultText = findViewById(R.id.resultText);
        String date = loadRates();
        ((TextView) findViewById(R.id.rateDateText)).setText("参考汇率日期：" + date);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        // The source spinner starts on the second entry and the target on the first, so the two
        // start on different currencies.
        fromSpinner.setSelection(1);
        findViewById(R.id.convertButton).setOnClickListener(v -> convert());
    }

    /** Reads the rates file into names and rates and returns the date of its rates. */
    private String loadRates() {
        // A failure to open or parse the file, or a missing key, is rethrown unchecked, so the
        // screen does not open without its rates.
        try (InputStream in = getAssets().open("rates.json")) {
            JSONObject file = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray list = file.getJSONArray("rates");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                names.add(item.getString("name") + " " + item.getString("code"));
                rates.add(item.getDouble("rate"));
            }
            return file.getString("date");
        } catch (Exception e) {
            throw new IllegalStateException("rates.json cannot be read", e);
        }
    }

    private void convert() {
        double amount;
        try {
            amount = Double.parseDouble(amountInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入正确的金额");
            return;
        }
        int from = fromSpinner.getSelectedItemPosition();
        int to = toSpinner.getSelectedItemPosition();
        // Dividing by the source rate gives base-currency units, and multiplying by the target
        // rate gives target units. Example: with rates 1 and 7.2, converting 72 from the second
        // currency to the first gives 72 / 7.2 * 1 = 10.
        double result = amount / rates.get(from) * rates.get(to);
        // Locale.ROOT keeps a dot as the decimal point on any device; the two-place rounding is
        // only for display.
        resultText.setText(String.format(Locale.ROOT, "%.2f %s = %.2f %s", amount, names.get(from), result, names.get(to)));
    }
}
