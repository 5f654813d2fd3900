/*
 * Holds two file-private string constants, each equal to its own name.
 */
package com.app.screens

private const val OPTIONS = "OPTIONS"
private const val SELECTED_INDEX = "SELECTED_INDEX"
