package com.a.b.c.tk;

public final class R {

  private R() {}
}
