/*
 * Parser step for single-quoted string literals. On a leading quote it pushes a StringExpression
 * holding the text between the quotes and returns the offset just past the closing quote.
 * Otherwise it passes the same position to context.parseNext so the next scanner can try.
 */
package com.dormelor.sdk.library;

import java.util.Deque;

public class QuotedStringToken extends TokenScanner {
    @Override
    public int parseExpression(String expression, int offset, Deque<ExpressionNode> expressionStack, ParseContext context) {
        //Parse quoted String
        if ('\'' == charAt(offset, expression)){
            offset++;
            int endIndex = offset;
            int len = expression.length();
            // There are no escape sequences: the literal ends at the first following quote, so a
            // literal cannot contain a quote.
            while (endIndex < len && charAt(endIndex, expression) != '\''){
                endIndex++;
            }
            // With no closing quote the loop stops at len, and the exception reports the text from
            // the opening quote onward.
            if (charAt(endIndex, expression) != '\''){
                throw new com.bytedance.adsdk.c.b.b("String expression not surrounded by '", expression
                        .substring(offset - 1));
            }

            String match = expression.substring(offset, endIndex);
            expressionStack.push(new StringExpression(match));
            // For "'ab'+x" at offset 0, match is "ab" and the returned offset is 4, which points
            // at '+'.
            offset = endIndex + 1;

            return offset;
        }
        else{
            //Chain
            return context.parseNext(expression, offset, expressionStack);

        }
    }
}
