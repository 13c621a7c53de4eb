package com.halilibo.richtext.ui.material;

public final class R {
    private R() {
    }
}
