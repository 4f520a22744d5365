/*
 * Inflates the tally-notes main layout as this fragment's view and wires five of its views to
 * screens: settings, record, notebook, manage and search. Each tap starts its activity through an
 * explicit intent that carries no extras.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.tallynotes.databinding.ActivityNotesMainBinding;
import com.example.tallynotes.ui.ManageActivity;
import com.example.tallynotes.ui.NotebookActivity;
import com.example.tallynotes.ui.RecordActivity;
import com.example.tallynotes.ui.SearchRecordActivity;
import com.valbelix.setting.SettSetActivity;

/** The tally-notes home as a fragment: the hub's entries, each opening its screen. */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityNotesMainBinding binding = ActivityNotesMainBinding.inflate(inflater);
        open(binding.settingsIcon, SettSetActivity.class);
        open(binding.recordText, RecordActivity.class);
        open(binding.notebookLayout, NotebookActivity.class);
        open(binding.manageLayout, ManageActivity.class);
        open(binding.searchLayout, SearchRecordActivity.class);
        return binding.getRoot();
    }

    private void open(View entry, Class<?> screen) {
        // requireContext is resolved at tap time and throws if the fragment is no longer attached.
        entry.setOnClickListener(view -> startActivity(new Intent(requireContext(), screen)));
    }
}
