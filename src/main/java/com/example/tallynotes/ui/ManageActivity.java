/*
 * Lets the user add, edit and delete expense records on one screen. The form fields feed
 * addAccount and updateAccount, which write through the database opened in setupList and then
 * patch the in-memory list the adapter shows instead of reloading it. Tapping a list row copies
 * that record into the form and sets selectedId, which enables the edit and delete buttons until
 * resetForm sets it back to 0. The database must be opened in setupList before any add, update or
 * delete, and onDestroy closes it.
 */
package com.example.tallynotes.ui;

import adapters.RecordAdapter;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.AccountRecord;

import res.ArrayRes;
import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import com.gyf.immersionbar.ImmersionBar;

import storage.AccountDatabase;

import util.ToastUtil;

public class ManageActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private AccountDatabase database;

    private Toolbar toolbar;

    private Spinner typeSpinner;

    private EditText dateInput;

    private EditText amountInput;

    private EditText noteInput;

    private ListView recordList;

    private TextView deleteButton;

    private TextView editButton;

    /**
     * Id of the record loaded into the form; 0 means none, and any positive value enables editing
     * and deleting.
     */
    private int selectedId;
    /**
     * Newest-first list shared with the adapter; refreshList clears and refills this same instance
     * so the adapter keeps seeing it.
     */
    List<AccountRecord> records;

    private RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityManage);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(ColorRes.statusBarColor)
                .navigationBarColor(ColorRes.navigationBarColor)
                .autoDarkModeEnable(true)
                .init();
        toolbar = findViewById(IdRes.toolbar);
        recordList = findViewById(IdRes.recordList);
        dateInput = findViewById(IdRes.dateInput);
        typeSpinner = findViewById(IdRes.typeSpinner);
        amountInput = findViewById(IdRes.amountInput);
        noteInput = findViewById(IdRes.noteInput);
        editButton = findViewById(IdRes.editButton);
        deleteButton = findViewById(IdRes.deleteButton);
        dateInput.setOnClickListener(this);
        // With no input type the field shows no keyboard, so dates come only from the picker
        // through onDateSet, which keeps their format fixed.
        dateInput.setInputType(android.text.InputType.TYPE_NULL);
        findViewById(IdRes.addButton).setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // selectedId is still 0 here, so edit and delete start disabled.
        updateButtons();

        toolbar.setTitle("花费记账");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));

        setupList();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The picker opens on today's date, and this activity's onDateSet receives the chosen
        // date.
        if (viewId == IdRes.dateInput) {
            // 日期选择
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this,
                    this, // 日期设置回调
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH))
                    .show();
        } else if (viewId == IdRes.addButton) {
            // 添加账目
            addAccount();
        } else if (viewId == IdRes.editButton) {
            // 修改账目
            if (selectedId > 0) {
                updateAccount();
            } else {
                ToastUtil.show(this, "请先选择要修改的账目");
            }
        } else if (viewId == IdRes.deleteButton) {
            // 删除账目
            if (selectedId > 0) {
                confirmDelete();
            } else {
                ToastUtil.show(this, "请先选择要删除的账目");
            }
        }
    }

    private void addAccount() {
        // 1. 获取用户输入数据
        String amount = amountInput.getText().toString().trim();
        String note = noteInput.getText().toString().trim();
        String type = typeSpinner.getSelectedItem().toString();
        String date = dateInput.getText().toString().trim();

        // 2. 输入校验
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(note) || TextUtils.isEmpty(date)) {
            ToastUtil.show(this, "请输入完整账目信息");
            return;
        }

        // 3. 构建账目对象并插入数据库
        double amountValue;
        try {
            // An unparseable amount shows a message and leaves the form filled so the user can
            // correct it.
            amountValue = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "金额格式错误");
            return;
        }
        // 创建记录对象
        AccountRecord record = new AccountRecord();
        record.setAmount(amountValue);
        record.setDate(date);
        record.setType(type);
        record.setNote(note);

        // 4. 获取新生成的ID
        long newId = database.insert(record);

        // A positive row id means the insert worked; it is narrowed to int because records and
        // selectedId hold ints.
        if (newId > 0) {
            record.setId((int) newId);
            ToastUtil.show(this, "添加成功！");
            // 5. 按日期插入列表
            insertSorted(record);
            // The record is placed by date instead of reloading all rows, so the list stays
            // newest-first without another query.
            adapter.notifyDataSetChanged();
            resetForm();
        } else {
            ToastUtil.show(this, "添加失败");
        }
    }
    private void resetForm() {
        // Setting selectedId to 0 before updateButtons is what disables edit and delete again.
        selectedId=0;
        dateInput.setText("");
        noteInput.setText("");
        amountInput.setText("");
        // Position 0 is the first entry of the record types array.
        typeSpinner.setSelection(0);
        updateButtons();
    }
    private void confirmDelete() {
        if (selectedId <= 0) {
            ToastUtil.show(this, "请先选择要删除的账目");
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage("确定要删除此账目吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 执行删除
                        if (database.delete(selectedId)) {
                            // On success the list entry is dropped by id, the adapter redraws and
                            // the form resets. selectedId is read when the user presses OK, not
                            // when the dialog opened.
                            ToastUtil.show(ManageActivity.this, "删除成功！");

                            // 更新列表
                            records.removeIf(record -> record.getId() == selectedId);
                            adapter.notifyDataSetChanged();


                            // 重置表单
                            resetForm();
                        } else {
                            ToastUtil.show(ManageActivity.this, "删除失败");
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void setupList() {
        database = new AccountDatabase(this);
        // The database is opened before refreshList, which queries it; onDestroy closes it.
        database.open();
        ArrayAdapter<CharSequence> types = ArrayAdapter.createFromResource(
                this,ArrayRes.recordTypes,
                LayoutRes.spinnerItem);
        // Spinner entries come from the record types array, and updateSpinner relies on their
        // order.
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(types);
        refreshList();

        // 3. 设置列表项点击监听
        recordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Record last tapped; it is set before updateSpinner reads it.
            AccountRecord selected;
            public void updateSpinner(){
                Adapter typeAdapter = typeSpinner.getAdapter();
                // A type equal to the first spinner entry selects position 0; any other type
                // selects position 1.
                if (selected.getType().equals(typeAdapter.getItem(0).toString())){
                    typeSpinner.setSelection(0, true);
                }else{
                    typeSpinner.setSelection(1, true);
                }
            }
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 存储选中记录
                selected = records.get(position);
                selectedId = selected.getId();
                // 填充表单
                dateInput.setText(selected.getDate());
                noteInput.setText(selected.getNote());
                // String.valueOf on a double gives a form such as 12.5 or 12.0, which parses back
                // to the same value when saved.
                amountInput.setText(String.valueOf(selected.getAmount()));
                updateSpinner();
                updateButtons();
            }
        });
    }
    private void insertSorted(AccountRecord newRecord) {
        // 1. 列表不存在时创建并添加
        if (records == null) {
            records = new ArrayList<>();
            records.add(newRecord);
            return;
        }
        // 遍历找到插入位置（从新到旧）
        for (int i = 0; i < records.size(); i++) {
            AccountRecord current = records.get(i);
            // 如果新记录比当前记录新，则插入
            if (newRecord.getDate().compareTo(current.getDate()) >= 0) {
                records.add(i, newRecord);
                return;
            }
        }
        // 没找到 更晚时间 则加末尾
        records.add(newRecord);
    }
    //返回 首页
    private void onNavigateBack(View view) {
        // Leaves the screen the same way the system back button does.
        onBackPressed();
    }
    // 刷新链表
    private void refreshList() {
        // 1. 清空或创建新列表
        if (records != null) {
            // The existing instance is cleared instead of replaced so that the adapter, which was
            // built on it, sees the reload.
            records.clear();
        } else {
            records = new ArrayList<>();
        }

        // 2. 从数据库获取最新数据
        List<AccountRecord> stored = database.queryAll();
        // A null result leaves the list empty instead of failing.
        if (stored != null) {
            records.addAll(stored);
        }

        // 3. 首次加载时初始化适配器
        if (adapter == null) {
            adapter = new RecordAdapter(this, records);
            recordList.setAdapter(adapter);
        } else {
            // 4. 非首次加载时通知数据更新
            adapter.notifyDataSetChanged();
        }
    }
    // 修 改账目
    private void updateAccount() {
        // Repeats the caller's check so direct calls also refuse to run with no selection.
        if (selectedId <= 0) {
            ToastUtil.show(this, "请先选择要修改的账目");
            return;
        }

        // 获取输入值
        String category = typeSpinner.getSelectedItem().toString();
        String amountStr = amountInput.getText().toString().trim();
        String date = dateInput.getText().toString().trim();
        String note = noteInput.getText().toString().trim(); // 获取备注数据

        // 验证输入
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtil.show(this, "请输入金额");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtil.show(this, "请选择日期");
            return;
        }


            double amount;
            try {
                amount = Double.parseDouble(amountStr);
            } catch (NumberFormatException e) {
                ToastUtil.show(this, "金额格式错误");
                return;
            }
            // After the format check, zero and negative amounts are refused.
            if (amount <= 0) {
                ToastUtil.show(this, "金额必须大于0");
                return;
            }

            // 更新数据库
            if (database.update(selectedId, date, category, amount, note)) {
                ToastUtil.show(this, "修改成功");
                for(int i=0;i<records.size();i++){
                    AccountRecord record = records.get(i);
                    if(record.getId() == selectedId){
                        // A new object with the same id replaces the list entry, so the row shows
                        // exactly what was written.
                        AccountRecord updatedRecord = new AccountRecord();
                        updatedRecord.setId(selectedId);
                        updatedRecord.setAmount(amount);
                        updatedRecord.setDate(date);
                        updatedRecord.setType(category);
                        updatedRecord.setNote(note);
                        records.set(i, updatedRecord);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();

                // 重置表单
                resetForm();
            } else {
                ToastUtil.show(this, "修改失败");
            }

    }

    private void updateButtons() {
        // Both buttons follow selectedId: any positive id enables them and 0 disables them.
        boolean enabled = selectedId > 0;
        editButton.setEnabled(enabled);
        deleteButton.setEnabled(enabled);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 更新收支界面的时间
        String monthStr = (month + 1 < 10) ? "0" + (month + 1) : String.valueOf(month + 1);
        String dayStr = (dayOfMonth < 10) ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        dateInput.setText(String.format(year + "-" + monthStr + "-" +dayStr));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // database is null when setupList never ran, and then closing is skipped.
        if (database != null) {
            database.close();
        }
    }

}
