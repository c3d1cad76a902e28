/*
 * Callback interface through which a method body is reported as a series of calls, one per
 * instruction, label or constant load, plus the stack and local sizes and an end signal. Opcodes
 * and operands are plain ints and strings, and jump targets are CodeLabel objects.
 */
package com.dormelor.sdk.library;

public interface CodeVisitor {
    void visitEnd();

    void visitFieldInsn(final int opcode, final String owner, final String name,
                        final String descriptor);

    void visitIincInsn(final int var, final int increment);

    void visitInsn(final int opcode);

    void visitIntInsn(final int opcode, final int operand);

    void visitJumpInsn(final int opcode, final CodeLabel label);

    void visitLabel(final CodeLabel label);

    void visitLdcInsn(final Object value);

    void visitMaxs(final int maxStack, final int maxLocals);

    void visitMethodInsn(final int opcode, final String owner, final String name,
                         final String desc);

    void visitTypeInsn(final int opcode, final String desc);

    void visitVarInsn(final int opcode, final int var);
}
