package com.melnofen.newdreamteamproguru.app.models.football;

import com.melnofen.newdreamteamproguru.app.models.Match;

public class Football extends Match {
}
