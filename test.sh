#!/bin/sh
# Runs the process through ./start.sh and checks what it prints.
set -e
passed=0
failed=0
check() {
	case $(./start.sh $1 | sed 's/\x1b\[0m//g') in
		$2) passed=$((passed + 1)) ;;
		*) failed=$((failed + 1)); echo "failed: $1" ;;
	esac
}
check "3 QtyEntered=4 PriceEntered=2.5" "Create line: 20
{1={DocStatus=CO}, *, 7={C_Order_ID=1, Description=Created as split from line: 10, Line=20, PriceEntered=2.5, QtyDelivered=0, QtyEntered=4, QtyInvoiced=0, QtyLostSales=0, QtyOrdered=4, QtyReserved=0, Ref_OrderLine_ID=0}}"
check 3 "null
*"
check "6 QtyEntered=4" "Order is not completed"
echo "$passed passed, $failed failed"
[ $failed = 0 ]
