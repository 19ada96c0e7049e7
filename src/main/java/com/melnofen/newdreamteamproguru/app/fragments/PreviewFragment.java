/*
 * Shows the game description, taken from the host activity's intent, in one text view.
 */
package com.melnofen.newdreamteamproguru.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnofen.newdreamteamproguru.app.R;

public class PreviewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_preview, container, false);

        TextView textView = view.findViewById(R.id.textView);
        // The intent must carry extras, because getExtras() returns null when it has none. If the
        // key is absent, the text view keeps its inflated text.
        if (getActivity().getIntent().getExtras().containsKey("gameDescription")) {
            String gameDescription = getActivity().getIntent().getExtras().getString("gameDescription", "");
            textView.setText(gameDescription);
        }

        return view;
    }
}
