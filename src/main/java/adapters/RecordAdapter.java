package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import model.AccountRecord;

/** Shows the caller's list of records, one row each: date, type and amount above the note. */
public class RecordAdapter extends BaseAdapter {

    private final Context context;

    private final List<AccountRecord> records;

    public RecordAdapter(Context context, List<AccountRecord> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return records.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        AccountRecord record = records.get(position);
        ((TextView) row.findViewById(android.R.id.text1))
                .setText(record.getDate() + "  " + record.getType() + "  " + record.getAmount());
        ((TextView) row.findViewById(android.R.id.text2)).setText(record.getNote());
        return row;
    }
}
