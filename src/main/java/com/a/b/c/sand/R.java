package com.a.b.c.sand;

public final class R {

  private R() {}
}
