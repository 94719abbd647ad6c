// Stand-in for code-scanner's CodeScannerView: the budiyev code-scanner library is not served here.
// A plain FrameLayout where the camera preview would be.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    private CodeScanner codeScanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setCodeScanner(CodeScanner scanner) {
        codeScanner = scanner;
    }

    /** Host-facing: the scanner that shows its preview here, to hand it camera frames; null before one is made. */
    public CodeScanner getCodeScanner() {
        return codeScanner;
    }
}
