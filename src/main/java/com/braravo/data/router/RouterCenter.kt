/*
 * Declares RouterCenter, an empty singleton object with no members.
 */
package com.braravo.data.router

object RouterCenter
