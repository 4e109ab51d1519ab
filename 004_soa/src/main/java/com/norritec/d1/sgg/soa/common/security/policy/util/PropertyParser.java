/*
 * Renders maps and lists as indented text, one entry per line, each line ending in CRLF. The map
 * and list overloads call each other for nested values, adding two spaces of indent per level, and
 * the one-argument forms start with no indent. Null values print as "{null}", strings as they are,
 * dates through a default SimpleDateFormat, and anything else through toString.
 */
package com.norritec.d1.sgg.soa.common.security.policy.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class PropertyParser {
	
	public static <T,V> String parse(Map<T,V> props){
		return parse(props,"");
	}
	
	public static <T,V> String parse(Map<T,V> props,String baseIndent){
		// A null indent counts as no indent.
		if(baseIndent == null){
			baseIndent = "";
		}
        StringBuilder sb = new StringBuilder();
        for (Entry<T, V> entry : props.entrySet()) {
            T key = entry.getKey();
            // A null key prints as "{null}".
            sb.append(baseIndent + "[" + (key!=null?key.toString():"{null}") + "] - ");
            try{
            	if(entry.getValue() == null){
            		sb.append("{null}");
            	}else if (entry.getValue() instanceof String) {
            		sb.append((String)entry.getValue());
            	}else if(entry.getValue() instanceof Date){
            		// A new default-locale formatter is made for each date.
            		sb.append(new SimpleDateFormat().format((Date)entry.getValue()));
            	}else if(entry.getValue() instanceof Map<?,?>){
            		// Nested text starts on the same line as the key, so {a={b=1}} gives "[a] -
            		// [b] - 1" followed by two CRLFs.
            		sb.append(parse(((Map<T,V>) entry.getValue()), baseIndent + "  "));
            	}else if(entry.getValue() instanceof List<?>){
            		sb.append(parse(((List<T>) entry.getValue()), baseIndent + "  "));
            	}else{
            		sb.append(entry.getValue().toString());
            	}
            }catch(ClassCastException e){
            	sb.append(entry.getValue().toString() + " (" + entry.getValue().getClass().getName() + ")");
            }
            sb.append("\r\n");
        }
        return sb.toString();
	}
	
	public static <T> String parse(List<T> propList){
		return parse(propList,"");
	}
	
	public static <T> String parse(List<T> propList,String baseIndent){
		if(baseIndent == null){
			baseIndent = "";
		}
        StringBuilder sb = new StringBuilder();
        for (T entry : propList) {
            // Each item gets " -- " after the indent, with no key or index.
            sb.append(baseIndent + " -- ");
            try{
            	if(entry == null){
            		sb.append("{null}");
            	}else if (entry instanceof String) {
            		sb.append(entry);
            	}else if(entry instanceof Date){
            		sb.append(new SimpleDateFormat().format((Date)entry));
            	}else if(entry instanceof Map<?,?>){
            		sb.append(parse(((Map) entry), baseIndent + "  "));
            	}else if(entry instanceof List<?>){
            		sb.append(parse(((List) entry), baseIndent + "  "));
            	}else{
            		sb.append(entry.toString());
            	}
            }catch(ClassCastException e){
            	sb.append(entry.toString() + " (" + entry.getClass().getName() + ")");
            }
            sb.append("\r\n");
        }
        return sb.toString();
	}
}
