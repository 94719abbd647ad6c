// Stand-in for code-scanner's DecodeCallback: the budiyev code-scanner library is not served here.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
