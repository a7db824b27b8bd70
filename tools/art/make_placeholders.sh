#!/bin/sh
# Makes the placeholder art and silent sounds under src/main/assets/monkey/ (ImageMagick + sox).
# White shapes are tinted by the game; icon buttons carry a short dark word; hand.png is full colour.
set -e
cd "$(dirname "$0")/../../src/main/assets/monkey"
mkdir -p images
P="-strip -define png:compression-level=9"
F=DejaVu-Sans-Condensed-Bold; INK="#202020"
word() { convert "$1" -font $F -fill "$INK" -pointsize "$2" -gravity center -annotate "$3" "$4" $P "$1"; }
shape() { convert -size "$1" xc:none -fill white -draw "$2" $P "$3"; }

convert -size 16x16 xc:white $P nuts_square_white_16.png
convert -size 16x16 xc:black $P nuts_square_black_16.png
shape 256x256 "circle 127.5,127.5 127.5,0.5" nuts_circle_white_256.png
shape 256x256 "roundrectangle 0,0 255,255 48,48" nuts_square_rounded_256.png
# default mojo font: 96 frames of 8x16 ("tofu" boxes); loaded at start, never drawn
shape 768x16 "$(seq 0 95 | awk '{printf "rectangle %d,2 %d,13 ", $1*8+1, $1*8+6}')" mojo_font.png
# tutorial hand (not tinted): finger with its tip at (0.32, 0.1), palm below
convert -size 100x140 xc:none -fill "#f2c194" -stroke "#5a3a1e" -strokewidth 3 \
	-draw "roundrectangle 22,3 42,90 10,10" -draw "roundrectangle 14,62 94,136 16,16" \
	-stroke none -draw "rectangle 24,64 40,92" $P hand.png

shape 128x128 "circle 64,64 64,8" images/shape_circle.png
shape 128x128 "rectangle 14,14 113,113" images/shape_square.png
shape 128x128 "polygon 64,8 120,112 8,112" images/shape_triangle.png
shape 128x128 "polygon 36,14 92,14 122,48 64,118 6,48" images/shape_gem.png
shape 128x128 "polygon 64,4 78,46 122,46 86,72 100,116 64,90 28,116 42,72 6,46 50,46" images/shape_star.png
shape 128x96 "polygon 6,90 6,22 36,52 64,6 92,52 122,22 122,90" images/crown.png
shape 112x128 "roundrectangle 36,54 106,122 12,12 roundrectangle 40,6 66,70 13,13 rectangle 6,58 30,122" images/thumbs_up.png
convert images/thumbs_up.png -flip $P images/thumbs_down.png

# icon buttons: white shape + dark word
shape 96x96 "circle 48,48 48,14 polygon 40,2 56,2 56,94 40,94 polygon 2,40 2,56 94,56 94,40 polygon 10,22 22,10 86,74 74,86 polygon 74,10 86,22 22,86 10,74" images/cog.png
word images/cog.png 28 +0+0 SET
shape 128x80 "polygon 2,40 38,2 126,2 126,78 38,78" images/chevron_left.png
word images/chevron_left.png 30 +10+0 BACK
shape 112x96 "polygon 56,2 110,46 2,46 rectangle 14,42 98,94" images/home.png
word images/home.png 28 +0+20 HOME
shape 96x96 "roundrectangle 2,2 93,93 16,16" images/pause.png
word images/pause.png 60 +0+0 II
shape 128x72 "circle 54,71 54,17 polygon 92,38 127,38 110,71" images/arrow_round.png
word images/arrow_round.png 26 -10+18 TURN
for s in on off; do
	shape 120x112 "rectangle 4,34 46,78 polygon 46,34 108,2 108,110 46,78" images/sound_$s.png
	word images/sound_$s.png 30 -4+0 $(echo $s | tr a-z A-Z)
done

# silent sounds at every path c_Sounds loads
for f in taps/button board/rotation board/click board/collect iap/coins result/success result/failure \
	timer/ding timer/ticktock timer/warning; do
	mkdir -p sounds/$(dirname $f); sox -n -r 22050 -c 1 sounds/$f.ogg trim 0 0.1
done
