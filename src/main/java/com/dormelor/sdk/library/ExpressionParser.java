/*
 * Builds one expression tree from a flat token list in three stages: a check that throws on any
 * token whose type passes im.b, five left-to-right combining passes for binary operators, and one
 * pass that folds "condition ? a : b" into TernaryOperationNode objects. Each binary pass combines
 * the operators whose g.c() equals that pass's level, from 5 down to 1, so higher levels bind
 * tighter. Each pass builds a new deque that the next pass reads, and a result that does not
 * reduce to exactly one token is rejected.
 */
package com.dormelor.sdk.library;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 表达式解析器
 */
public class ExpressionParser {

    /**
     * 获取表达式解析的结果
     *
     * @param tokens 所有的 token
     * @return Token
     */
    public static Token parse(List<Token> tokens, String expression, int requestId) {
        // 语法校验 防止异常输入
        validateTokens(tokens, expression, requestId);
        // 根据操作符优先级构建表达式树
        Deque<Token> resolvedTokens = applyBinaryOperators(tokens, expression, requestId);
        // 解析三目运算符
        resolvedTokens = resolveTernary(resolvedTokens);
        // E.g. [a, ?, b, :, c] reduces to one ternary node, while two operands with nothing
        // between them, such as [1, 2], stay two tokens and throw here.
        if (resolvedTokens.size() != 1) {
            throw new IllegalStateException();
        }
        return resolvedTokens.getFirst();
    }

    /**
     * 根据运算符优先级构建表达式树 包括二元操作符和三目运算符
     *
     * <pre>
     * 例如{@link g#MULTI} 与 {@link g#PLUS} 是树节点
     * 两个字面量是叶子 形成的一个局部树
     * {@link g#MULTI} 节点拿到 1，2 后再向上组合, 采用队列使用不同的运算符优先级进行多次遍历
     * 每次遍历的时候 遵循左子优先 自底向上的HASH方法 最终形成一颗表达式 AST 树
     * <pre>
     *
     *
     */
    private static Deque<Token> applyBinaryOperators(List<Token> tokens, String expression, int requestId) {
        // 根据优先度执行对应的表达式
        Deque<Token> currentTokens = new LinkedList<Token>(tokens);
        // In each level pass an operator token is first kept as is; when the next token arrives
        // while that operator is last, the operator and its left operand are popped and replaced
        // by one node. Operators of one level therefore group to the left: on the MINUS level, [1,
        // -, 2, -, 3] becomes ((1 - 2) - 3).
        for (int op = 5; op >= 1; op--) {
            Deque<Token> resolvedTokens = new LinkedList<Token>();
            for (Token token : currentTokens) {
                // The first token has no left operand, so it is always kept.
                if (resolvedTokens.isEmpty()) {
                    resolvedTokens.addLast(token);
                } else {
                    // 如果当前位实际操作符 且等于当前期望的优先度
                    if (com.bytedance.adsdk.c.c.im.g.b(resolvedTokens.peekLast().getType()) &&
                            ((com.bytedance.adsdk.c.c.im.g) resolvedTokens.peekLast().getType()).c() == op) {
                        Token operator = resolvedTokens.pollLast();
                        // 假设对应的操作都实俩元操作符, 取左右两个元素组合
                        Token left = resolvedTokens.pollLast();
                        // 左右节点 不能是操作符
                        if (com.bytedance.adsdk.c.c.im.g.b(left.getType()) ||
                                com.bytedance.adsdk.c.c.im.g.b(token.getType())) {
                            // The message is the expression text up to requestId, e.g. "a+*b" with
                            // requestId 3 gives "a+*"; a requestId outside 0 to the text length
                            // makes substring throw StringIndexOutOfBoundsException instead.
                            throw new IllegalArgumentException(expression.substring(0, requestId));
                        }
                        // The new node can serve as the left operand of the next operator on the
                        // same level.
                        resolvedTokens.addLast(createBinaryNode(left, operator, token));
                    } else {
                        // 三目的情况下这一步是 " ? " 不会走到上面的分支
                        resolvedTokens.addLast(token);
                    }
                }
            }
            // The next, lower level works on this pass's output.
            currentTokens = resolvedTokens;
        }
        return currentTokens;
    }


    /**
     * 校验 Token 合法性
     */
    private static void validateTokens(List<Token> tokens, String expression, int requestId) {
        // Any failing token stops the parse with the same prefix message before any tree is built.
        for (Token token : tokens) {
            // 到最后的时候不应该出现 操作符号 下面这个方法把所有的操作符列举出来了 防止拿错参数
            if (com.bytedance.adsdk.c.c.im.im.b(token.getType())) {
                throw new IllegalArgumentException(expression.substring(0, requestId));
            }
        }
    }

    /**
     * 生成三目
     * <p>eg: a ? b : c </p>
     *
     * @param tokens 当前的全部的 tokens
     * @return 三目结点被处理的 tokens
     */
    private static Deque<Token> resolveTernary(Deque<Token> tokens) {
        // A token that arrives while a COLON is last becomes the false branch, and the three
        // tokens before it must be condition, QUESTION and true value, else IllegalStateException
        // is thrown. Chains group to the left: [a, ?, b, :, c, ?, d, :, e] first folds T1 = (a ? b
        // : c), which then becomes the condition of (T1 ? d : e). A ternary in the true branch, as
        // in a ? b ? c : d : e, folds inner first into (a ? (b ? c : d) : e).
        Deque<Token> resolvedTokens = new LinkedList<Token>();
        for (Token token : tokens) {
            if (resolvedTokens.isEmpty()) {
                resolvedTokens.addLast(token);
            } else {
                // 如果是 :
                if (resolvedTokens.peekLast().getType() == com.bytedance.adsdk.c.c.im.g.COLON) {
                    // Drops the COLON itself.
                    resolvedTokens.pollLast();
                    Token middle = resolvedTokens.pollLast();
                    // 去掉 ?
                    if (resolvedTokens.pollLast().getType() != com.bytedance.adsdk.c.c.im.g.QUESTION) {
                        throw new IllegalStateException();
                    }
                    Token condition = resolvedTokens.pollLast();
                    // 左右元素
                    TernaryOperation ternaryToken = new TernaryOperationNode();
                    ternaryToken.setCondition(condition);
                    ternaryToken.setTrueValue(middle);
                    ternaryToken.setFalseValue(token);
                    resolvedTokens.addLast(ternaryToken);
                } else {
                    resolvedTokens.addLast(token);
                }
            }
        }
        return resolvedTokens;
    }

    /**
     * 创建运算符节点
     *
     * @param left     左节点
     * @param operator 对应的操作符
     * @param right    右节点
     * @return 操作符节点
     */
    private static Token createBinaryNode(Token left, Token operator, Token right) {
        MultiOperation multiOperation = null;
        // Each operator type maps to its operation class; any other type throws
        // UnsupportedOperationException naming it.
        switch ((com.bytedance.adsdk.c.c.im.g) operator.getType()) {
            case MINUS:
                multiOperation = new MinusOperation();
                break;
            case PLUS:
                multiOperation = new PlusOperation();
                break;
            case DIVISION:
                multiOperation = new DivisionOperation();
                break;
            case MULTI:
                multiOperation = new MultiplyOperation();
                break;
            case MOD:
                multiOperation = new ModOperation();
                break;
            case EQ:
                multiOperation = new EqualOperation();
                break;
            case NOT_EQ:
                multiOperation = new NotEqualOperation();
                break;
            case GT:
                multiOperation = new GreaterThanOperation();
                break;
            case LT:
                multiOperation = new LessThanOperation();
                break;
            case GT_EQ:
                multiOperation = new GreaterEqualOperation();
                break;
            case LT_EQ:
                multiOperation = new LessEqualOperation();
                break;
            case DOUBLE_AMP:
                multiOperation = new AndOperation();
                break;
            case DOUBLE_BAR:
                multiOperation = new OrOperation();
                break;
            default:
                throw new UnsupportedOperationException(operator.getType().toString());
        }
        // Children are attached after the class is chosen, the same way for every operator.
        multiOperation.setLeft(left);
        multiOperation.setRight(right);
        return multiOperation;
    }


    /**
     * 判断模板格式化中的判断条件是否为 true
     *
     * @param object 判断对象
     * @return true 为真 false 为假
     */
    public static boolean isTruthy(Object object) {
        // Null, Boolean false and negative numbers are false; everything else is true, including
        // 0, NaN and any non-number object such as a string. The number is compared as a float, so
        // -1e-50 rounds to -0.0f, which is not below 0 and counts as true.
        if (object == null) {
            return false;
        } else if (object instanceof Boolean && !((Boolean) object)) {
            return false;
        } else {
            return !(object instanceof Number) || !(((Number) object).floatValue() < 0);
        }
    }
}
