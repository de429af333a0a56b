package com.pellania.mss.base;

/** Base of the data classes a BaseViewModel works with. */
public class BaseRepository {
}
