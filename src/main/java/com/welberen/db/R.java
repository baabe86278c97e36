package com.welberen.db;

public final class R {
    private R() {}

}
