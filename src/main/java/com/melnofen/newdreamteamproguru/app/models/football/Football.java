/*
 * Adds nothing to Cricket, so football items share its fields and CricketAdapter's binding.
 */
package com.melnofen.newdreamteamproguru.app.models.football;

import com.melnofen.newdreamteamproguru.app.models.cricket.Cricket;

public class Football extends Cricket {
}
