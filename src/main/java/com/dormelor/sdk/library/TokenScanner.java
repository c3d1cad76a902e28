/*
 * Base for scanners that walk a string by index; subclasses implement parseExpression, and the
 * helpers take and return positions, reading past the end as (char) 26 instead of throwing.
 */
package com.dormelor.sdk.library;

import java.util.Deque;

public abstract class TokenScanner {

	public abstract int parseExpression(String s, int p, Deque<Token> stack, ParseContext pc);

	public char charAt(int p, String s) {
		if (p >= s.length())
			return (char) 26;
		else
			return s.charAt(p);
	}

	/* Skips leading white space */
	public int skipBlanks(int p, String s) {
		while(CharClassifier.isBlank(charAt(p++, s)));
		// The loop steps one past the first non-blank character, so p - 1 is its index.
		return p - 1;
	}

	/* parses an identifier */
	public  int getIdentifier(int p, String s) {
		int j = 0;
		char c;
		while (CharClassifier.isIdentifierStart(c = charAt(p + j, s)) || CharClassifier.isIdentifierPart(c))
			j++;
		return p + j;
	}

}
