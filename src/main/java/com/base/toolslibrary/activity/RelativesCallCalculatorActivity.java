/*
 * Builds a chain of relations from ten buttons and names the relative it leads to. The static
 * block turns each TABLE row into a TERMS entry once, when the class loads. Each button press
 * appends one relation to chain, and show() joins the chain with 的 to look it up. A chain
 * therefore matches only when it equals a table key exactly. The clear button empties the chain.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tools.box.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 亲戚关系计算器: the user builds a chain of relations (父的母 ...) and sees what to call that
 * relative, from a table of the common chains.
 */
public class RelativesCallCalculatorActivity extends AppCompatActivity {

    /**
     * Each relation becomes one button, in this order; every TABLE key is made of these characters
     * joined by 的.
     */
    private static final String[] RELATIONS = {"父", "母", "兄", "弟", "姐", "妹", "夫", "妻", "子", "女"};

    private static final String[] TABLE = {
        "父=爸爸", "母=妈妈", "兄=哥哥", "弟=弟弟", "姐=姐姐", "妹=妹妹", "夫=丈夫", "妻=妻子", "子=儿子", "女=女儿",
        "父的父=爷爷", "父的母=奶奶", "母的父=外公", "母的母=外婆",
        "父的兄=伯父", "父的弟=叔叔", "父的姐=姑妈", "父的妹=姑妈",
        "母的兄=舅舅", "母的弟=舅舅", "母的姐=姨妈", "母的妹=姨妈",
        "兄的妻=嫂子", "弟的妻=弟媳", "姐的夫=姐夫", "妹的夫=妹夫",
        "兄的子=侄子", "兄的女=侄女", "弟的子=侄子", "弟的女=侄女",
        "姐的子=外甥", "姐的女=外甥女", "妹的子=外甥", "妹的女=外甥女",
        "子的妻=儿媳", "女的夫=女婿", "子的子=孙子", "子的女=孙女", "女的子=外孙", "女的女=外孙女",
        "夫的父=公公", "夫的母=婆婆", "妻的父=岳父", "妻的母=岳母",
        "夫的兄=大伯子", "夫的弟=小叔子", "夫的姐=大姑子", "夫的妹=小姑子",
        "妻的兄=大舅子", "妻的弟=小舅子", "妻的姐=大姨子", "妻的妹=小姨子",
        "父的父的父=曾祖父", "父的父的母=曾祖母", "子的子的子=曾孙",
        "父的兄的妻=伯母", "父的弟的妻=婶婶", "父的姐的夫=姑父", "父的妹的夫=姑父",
        "母的兄的妻=舅妈", "母的弟的妻=舅妈", "母的姐的夫=姨父", "母的妹的夫=姨父",
        "父的兄的子=堂兄弟", "父的兄的女=堂姐妹", "父的弟的子=堂兄弟", "父的弟的女=堂姐妹",
        "父的姐的子=表兄弟", "父的姐的女=表姐妹", "父的妹的子=表兄弟", "父的妹的女=表姐妹",
        "母的兄的子=表兄弟", "母的兄的女=表姐妹", "母的弟的子=表兄弟", "母的弟的女=表姐妹",
        "母的姐的子=表兄弟", "母的姐的女=表姐妹", "母的妹的子=表兄弟", "母的妹的女=表姐妹",
    };

    private static final Map<String, String> TERMS = new HashMap<>();

    static {
        for (String row : TABLE) {
            // Splits at the first '=': "父的母=奶奶" gives key 父的母 and value 奶奶; if a key repeated, the
            // later row's value would win.
            TERMS.put(row.substring(0, row.indexOf('=')), row.substring(row.indexOf('=') + 1));
        }
    }

    /**
     * Relations picked so far, oldest first; it lives only as long as this activity instance.
     */
    private final List<String> chain = new ArrayList<>();
    private TextView chainText;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatives);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("亲戚关系计算器");
        chainText = findViewById(R.id.chainText);
        resultText = findViewById(R.id.resultText);
        ViewGroup buttons = findViewById(R.id.relationButtons);
        for (String relation : RELATIONS) {
            Button button = new Button(this);
            button.setText(relation);
            // Each lambda captures its own loop value, so every button appends its own character.
            button.setOnClickListener(v -> {
                chain.add(relation);
                show();
            });
            buttons.addView(button);
        }
        findViewById(R.id.clearButton).setOnClickListener(v -> {
            chain.clear();
            show();
        });
    }

    private void show() {
        String key = String.join("的", chain);
        // An empty chain clears both views instead of showing 我的 or the not-found notice.
        chainText.setText(chain.isEmpty() ? "" : "我的" + key);
        resultText.setText(chain.isEmpty() ? "" : term(key));
    }

    /** The kinship term for a chain like "父的母", or a notice when the table does not know it. */
    static String term(String chain) {
        String term = TERMS.get(chain);
        // Example: the chain 父, 母 joins to 父的母 and finds 奶奶; the chain 父, 父, 父, 父 has no row and
        // gets the notice.
        return term != null ? term : "未找到对应称呼";
    }
}
