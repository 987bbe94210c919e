package com.syvizo.fonts.collections.Symbols;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.syvizo.fonts.collections.R;

/**
 * Five-column grid showing the entries of the string array named by the symbolList attribute.
 */
public class SymbolsView extends GridView{

    public SymbolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setNumColumns(5); // Set the number of columns here

        // Retrieve the custom attributes set in XML
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SymbolsView);
        // 0 means the attribute is unset; the string array lookup below then has no valid id, so
        // symbolList must be given.
        int symbolArrayId = typedArray.getResourceId(R.styleable.SymbolsView_symbolList, 0);

        // Load the symbols from the referenced string array
        String[] symbols = getResources().getStringArray(symbolArrayId);
        // Recycled only after its last read.
        typedArray.recycle();

        // Set the adapter to display symbols
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.symbol_item, symbols);
        setAdapter(adapter);
    }
}
