/*
 * Compiles an expression string into a token tree once and evaluates that tree against JSON data.
 * A static initializer chains nine token scanners into one ParseContext, in which each link calls
 * its scanner and passes it the rest of the chain as next. parse applies that chain repeatedly
 * until the whole string is consumed, reverses the collected tokens and hands them to
 * ExpressionParser, which builds rootNode. evaluate then runs rootNode against a map of named
 * JSONObjects, and the single-object overload wraps its argument under one fixed key.
 */
package com.dormelor.sdk.library;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonExpression {

        public Token rootNode;
        public Deque<Token> tokens = new LinkedList<Token>();
        public final ParseContext grammar;
        public String expression;
        public static final ParseContext DEFAULT_GRAMMAR;

        static {
            // Build grammar

            // 解析上下文
            ParseContext grammar;
            final TokenScanner[] scanners = new TokenScanner[9];
            scanners[0] = new WhitespaceTokenScanner();
            scanners[1] = new NumberTokenScanner();
            scanners[2] = new BooleanTokenScanner();
            scanners[3] = new QuotedStringToken();
            scanners[4] = new NullTokenScanner();
            scanners[5] = new OperatorTokenScanner();
            scanners[6] = new ParenthesisTokenScanner();
            scanners[7] = new CommaTokenScanner();
            scanners[8] = new IdentifierTokenScanner();
            // Terminal link of the chain: it consumes nothing and returns the offset unchanged,
            // which parse treats as an unrecognized character.
            ParseContext context = new ParseContext() {
                @Override
                public int scan(String expression, int offset, Deque<Token> tokens) {
                    return offset;
                }
            };
            // Building from index 8 down to 0 makes the whitespace scanner the outermost link, so
            // the chain runs in array order from scanners[0] to scanners[8] and ends in the
            // terminal context.
            for (int i = 8; i > -1; i--) {
                final TokenScanner scanner = scanners[i];
                final ParseContext next = context;
                context = new ParseContext() {
                    @Override
                    public int scan(String expression, int offset, Deque<Token> tokens) {
                        return scanner.scan(expression, offset, tokens, next);
                    }
                };
            }
            grammar = context;
            DEFAULT_GRAMMAR = grammar;
        }

        /**
         * Any exception thrown while parsing is wrapped in a new exception that carries the
         * expression text, so compile fails immediately on a bad expression.
         */
        private JsonExpression(String expression, ParseContext grammar) {
            this.grammar = grammar;
            this.expression = expression;
            try {
                parse();
            } catch (Exception exception) {
                throw new com.bytedance.adsdk.c.b.c(expression, exception);
            }
        }

        public static JsonExpression compile(String expression) {
            return new JsonExpression(expression, DEFAULT_GRAMMAR);
        }

        private void parse() {
            int expressionLength = expression.length();
            int offset = 0;
            while (offset < expressionLength) {
                int nextOffset = grammar.scan(expression, offset, tokens);
                // No progress means no scanner matched at this offset. The message shows only the
                // part already consumed, so the first unmatched character is the one right after
                // that prefix.
                if (nextOffset == offset) {
                    throw new IllegalArgumentException("Unrecognized expression, unrecognized characters encountered during parsing:" + expression.substring(0, offset));
                }
                offset = nextOffset;
            }

            List<Token> postfixTokens = new ArrayList<Token>();
            Token nextToken;
            // Each polled token is inserted at the front, so the list holds the deque in reverse:
            // a deque of a, +, b from first to last becomes the list b, +, a.
            while ((nextToken = tokens.pollFirst()) != null) {
                postfixTokens.add(0, nextToken);
            }

            rootNode = ExpressionParser.parse(postfixTokens, expression, offset);
            // The token deque is dropped once rootNode is built, so parse cannot run a second time
            // on the same instance.
            tokens = null;
        }

        /**
         * The one object is stored under "default_key" before the map overload is called.
         */
        public <T> T evaluate(JSONObject context) {
            Map<String, JSONObject> contextMap;
            contextMap = new HashMap<String, JSONObject>();
            contextMap.put("default_key", context);
            return evaluate(contextMap);
        }

        /**
         * Unchecked cast: if the caller's T does not match what the tree returns, the
         * ClassCastException happens at the caller's assignment, not here.
         */
        @SuppressWarnings("unchecked")
        public <T> T evaluate(Map<String, JSONObject> context) {
            return (T) rootNode.evaluate(context);
        }
    }
