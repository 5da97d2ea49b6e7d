/*
 * Holds mortgage inputs with their min and max bounds. The two interest fields are declared
 * outside the constructor, so equals, hashCode and copy ignore them.
 */
package com.talrinia.browselisting.detail.model

data class MortgageConfig(
    var totalAmount: Int,
    var minLoanPeriod: Int,
    var maxLoanPeriod: Int,
    var loanPeriod: Int,
    var minDownPayment: Int,
    var maxDownPayment: Int,
    var downPayment: Int,
    var minInterestRate: Double,
    var maxInterestRate: Double,
    var interestRate: Double
) {
    var monthlyInterest:Int=0
    var totalPayableInterest:Int=0
}
