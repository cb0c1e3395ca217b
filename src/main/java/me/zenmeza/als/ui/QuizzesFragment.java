/*
 * Lists the quiz XML files under <locale path>/quizzes and starts PromptExamItem for the one
 * tapped. File names are shown without their extension, passed through Utils.splitCamelCase. On
 * click, the shown text goes through Utils.mergeCamelCase and gets .xml appended, which rebuilds
 * the asset path sent as an intent extra. A listing failure shows a dialog with the exception
 * message, and no adapter is set.
 */
package me.zenmeza.als.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;

import me.zenmeza.als.BaseFragmentActivity;
import me.zenmeza.als.R;
import me.zenmeza.als.Utils;
import me.zenmeza.ui.PromptExamItem;

public class QuizzesFragment extends Fragment {
    /**
     * Key under which the full asset path of the chosen quiz is passed to PromptExamItem.
     */
    public static final String EXTRA_SELECTED_ASSET = "me.zenmeza.SELECTED_ASSET";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();

        final View v = inflater.inflate(R.layout.fragment_quizzes, container, false);

        try {
            // Final so the click listener can reuse it when building the path.
            final String localePath = Utils.getLocalePath(v.getContext()) + File.separator + "quizzes";
            String[] resources = this.getResources().getAssets().list(localePath);

            for (int i = 0; i < resources.length; i++) {
                // Only .xml names are changed; other entries are listed as they are, yet a click
                // on one still gets .xml appended.
                if (resources[i].endsWith(".xml")) {
                    // The name is cut at its last dot, e.g. NumberSense.xml becomes NumberSense
                    // before splitting.
                    resources[i] = Utils.splitCamelCase(resources[i].substring(0, resources[i].lastIndexOf(".")));
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(v.getContext(), R.layout.multiple_choice_item, resources);
            final ListView resourceListing = (ListView) v.findViewById(R.id.quizzes);
            resourceListing.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            resourceListing.setAdapter(adapter);

            resourceListing.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    String selectedAsset = resourceListing.getItemAtPosition(position).toString();
                    selectedAsset = Utils.mergeCamelCase(selectedAsset);
                    Intent i = new Intent(v.getContext(), PromptExamItem.class);
                    // This path names the listed file only if mergeCamelCase restores the name
                    // that splitCamelCase was given.
                    i.putExtra(EXTRA_SELECTED_ASSET, localePath + File.separator + selectedAsset + ".xml");
                    startActivity(i);
                }
            });

        } catch (IOException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle("Error");
            builder.setMessage(e.getLocalizedMessage());
            builder.create().show();
        }

        return v;

    }

    public void fireTrackerEvent(String screenName) {
    }
}
