package com.melnofen.newdreamteamproguru.app.models.cricket;

import com.melnofen.newdreamteamproguru.app.models.Match;

public class Cricket extends Match {
}
