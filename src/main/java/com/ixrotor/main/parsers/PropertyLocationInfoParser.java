/*
 * Adds no members of its own; all behavior comes from PropertyLocationInfoParserBase.
 */
package com.ixrotor.main.parsers;

import com.talrinia.browselisting.parser.PropertyLocationInfoParserBase;

public class PropertyLocationInfoParser extends PropertyLocationInfoParserBase {

}
