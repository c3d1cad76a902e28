/*
 * Corrects a received codeword in place with Reed-Solomon decoding over GaloisField.DEFAULT_FIELD.
 * decode computes twoS syndromes and returns 0 when all of them are zero. Otherwise the extended
 * Euclidean algorithm yields the error locator and error evaluator, a search over the field finds
 * the locator's roots, and Forney's formula gives the error values. Those values are subtracted at
 * the matching positions, and decode returns how many symbols it corrected. Any inconsistency
 * along the way raises ChecksumException.
 */
package com.dormelor.sdk.library;

import com.google.zxing.ChecksumException;

public final class ReedSolomonDecoder {

  public final GaloisField field = GaloisField.DEFAULT_FIELD;

  /**
   * received is both input and output; index 0 is its highest-degree coefficient, so index p
   * stands for power received.length-1-p.
   */
  public int decode(int[] received, int twoS,int[] erasures) throws ChecksumException {
    GaloisPolynomial poly = new GaloisPolynomial(field, received);//构造多项式类实例
    int[] syndromeCoefficients = new int[twoS];//伴随式个数
    boolean noError = true;
    // Syndromes are stored highest first; for twoS=4, index 0 holds the value at alpha^4 and index
    // 3 the value at alpha^1.
    for (int i = twoS; i > 0; i--) {
      int eval = poly.evaluateAt(field.exp(i));//计算伴随多项式S(x)的系数
      syndromeCoefficients[twoS - i] = eval;
      if (eval != 0) {
        noError = false;
      }
    }
    if (noError) {
      return 0;//伴随式全为0则无需错误处理
    }
    GaloisPolynomial knownErrors =field.getOne();//构造已知错误（擦除）多项式的初值
    if (erasures != null) {
      for (int erasure : erasures) {
        int b = field.exp(received.length - 1 - erasure);
        knownErrors = knownErrors.multiply(new GaloisPolynomial(field, new int[]{field.subtract(0, b), 1}));
      }
    }
    GaloisPolynomial syndrome = new GaloisPolynomial(field, syndromeCoefficients);//构造伴随式多项式
    GaloisPolynomial[] sigmaOmega =runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndrome, twoS);//通过欧几里德算法同时求得错误定位多项式与错误取值多项式
    GaloisPolynomial sigma = sigmaOmega[0];//取出错误定位多项式
    GaloisPolynomial omega = sigmaOmega[1];//取出错误取值多项式
    int[] errorLocations = findErrorLocations(sigma);//根据错误定位多项式的根求得错误位置存放于errorLocations
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);//通过错误定位多项式的导数求得错误取值存放于errorMagnitudes
    for (int i = 0; i < errorLocations.length; i++) {
      // The log of a location is the power of x it marks; for length 10 and log 2 the position is
      // 7. A log at or beyond the length gives a negative position, which is uncorrectable.
      int position = received.length - 1 - field.log(errorLocations[i]);//获取实际的错误位置
      if (position < 0) {// 错误位置超出数组范围
        throw ChecksumException.getChecksumInstance();
      }
      received[position] = field.subtract(received[position], errorMagnitudes[i]);//减去错误取值进行纠错
    }
    return errorLocations.length;
  }

  /**
   * Stops once the remainder's degree falls below R/2; t is then the error locator up to a scalar
   * and r the evaluator.
   */
  private GaloisPolynomial[] runEuclideanAlgorithm(GaloisPolynomial a, GaloisPolynomial b,
                                             int R) throws ChecksumException {
    // Ensure a's degree is >= b's
    if (a.getDegree() < b.getDegree()) {
      GaloisPolynomial temp = a;
      a = b;
      b = temp;
    }
    GaloisPolynomial rLast = a;
    GaloisPolynomial r = b;
    GaloisPolynomial tLast =field.getZero();
    GaloisPolynomial t = field.getOne();
    while (r.getDegree() >= R / 2) {
      GaloisPolynomial rLastLast = rLast;
      GaloisPolynomial tLastLast = tLast;
      rLast = r;
      tLast = t;
      if (rLast.isZero()) {
        throw ChecksumException.getChecksumInstance();// 除数为零多项式，无法继续
      }
      r = rLastLast;
      GaloisPolynomial q =field.getZero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
      int dltInverse = field.inverse(denominatorLeadingTerm);//求得分母首项的逆
      while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {//余数次数不小于除数次数时继续做多项式除法
        int degreeDiff = r.getDegree() - rLast.getDegree();//分子分母多项式的项次数差
        int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
        q = q.add(field.buildMonomial(degreeDiff, scale));//计算商多项式
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));//计算余数多项式
      }
      t = q.multiply(tLast).subtract(tLastLast).negative();//扩展欧几里德算法
    }
    // Scaling by the inverse of t's constant term makes the locator's constant term 1; a zero
    // constant term cannot be inverted, so it is rejected.
    int sigmaTildeAtZero = t.getCoefficient(0);
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }
    int inverse = field.inverse(sigmaTildeAtZero);
    return new GaloisPolynomial[]{t.multiplyScalar(inverse), r.multiplyScalar(inverse)};//将t、r乘以inverse，分别得到错误定位多项式与错误取值多项式
  }

  private int[] findErrorLocations(GaloisPolynomial errorLocator) throws ChecksumException {
    // The locator's degree is the number of errors expected; each root i among the nonzero field
    // elements gives location inverse(i). Finding fewer roots than the degree means the errors
    // cannot be located.
    int numErrors = errorLocator.getDegree();
    int[] result = new int[numErrors];
    int e = 0;
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }

  private int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator,
                                    GaloisPolynomial errorLocator,
                                    int[] errorLocations) {
    int errorLocatorDegree = errorLocator.getDegree();
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    // Coefficient i times i becomes the term of degree i-1, stored highest first; for degree 3,
    // i=1 lands at index 2, the constant term.
    for (int i = 1; i <= errorLocatorDegree; i++) {
      formalDerivativeCoefficients[errorLocatorDegree - i] =
          field.multiply(i, errorLocator.getCoefficient(i));
    }
    GaloisPolynomial formalDerivative = new GaloisPolynomial(field, formalDerivativeCoefficients);//求得错误定位多项式的导数
    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int xiInverse = field.inverse(errorLocations[i]);
      // Forney's formula gives each magnitude as -Omega(X^-1) divided by Sigma'(X^-1); subtracting
      // from 0 supplies the minus sign.
      int numerator = field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator,denominator);
    }
    return result;
  }

}
